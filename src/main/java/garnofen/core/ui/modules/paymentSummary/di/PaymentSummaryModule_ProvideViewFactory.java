package garnofen.core.ui.modules.paymentSummary.di;

import android.content.Context;
import garnofen.core.ui.modules.paymentSummary.view.PaymentSummaryView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentSummaryModule_ProvideViewFactory implements Factory<PaymentSummaryView> {
  private final PaymentSummaryModule module;

  private final Provider<Context> contextProvider;

  public PaymentSummaryModule_ProvideViewFactory(PaymentSummaryModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentSummaryView get() {
    return provideView(module, contextProvider.get());
  }

  public static PaymentSummaryModule_ProvideViewFactory create(PaymentSummaryModule module, Provider<Context> contextProvider) {
    return new PaymentSummaryModule_ProvideViewFactory(module, contextProvider);
  }

  public static PaymentSummaryView provideView(PaymentSummaryModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideView(context));
  }
}

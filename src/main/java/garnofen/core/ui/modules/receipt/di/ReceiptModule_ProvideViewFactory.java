package garnofen.core.ui.modules.receipt.di;

import android.content.Context;
import garnofen.core.ui.modules.receipt.view.ReceiptView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReceiptModule_ProvideViewFactory implements Factory<ReceiptView> {
  private final ReceiptModule module;

  private final Provider<Context> contextProvider;

  public ReceiptModule_ProvideViewFactory(ReceiptModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReceiptView get() {
    return provideView(module, contextProvider.get());
  }

  public static ReceiptModule_ProvideViewFactory create(ReceiptModule module, Provider<Context> contextProvider) {
    return new ReceiptModule_ProvideViewFactory(module, contextProvider);
  }

  public static ReceiptView provideView(ReceiptModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideView(context));
  }
}

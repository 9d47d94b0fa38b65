/*
 * Builds the Dagger object graph for the payment summary screen and injects it into
 * PaymentSummaryFragment. The Builder requires both a PaymentSummaryModule and an AppComponent.
 * The constructor stores AppComponent for later lookups and runs initialize, which wires the
 * module's context and view factories into memoizing providers. Each inject call creates a new
 * presenter, backed by a new interactor whose four dependencies come from AppComponent. The view
 * is shared by every injection through this component.
 */
package garnofen.core.ui.modules.paymentSummary.di;

import android.content.Context;

import garnofen.core.di.AppComponent;
import garnofen.core.ui.modules.paymentSummary.PaymentSummaryFragment;
import garnofen.core.ui.modules.paymentSummary.PaymentSummaryFragment_MembersInjector;
import garnofen.core.ui.modules.paymentSummary.interactor.PaymentSummaryInteractor;
import garnofen.core.ui.modules.paymentSummary.presenter.PaymentSummaryPresenter;
import garnofen.core.ui.modules.paymentSummary.view.PaymentSummaryView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPaymentSummaryComponent implements PaymentSummaryComponent {
  private Provider<PaymentSummaryView> provideViewProvider;

  private Provider<Context> provideContextProvider;

  private final AppComponent appComponent;

  private DaggerPaymentSummaryComponent(PaymentSummaryModule paymentSummaryModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(paymentSummaryModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private PaymentSummaryInteractor paymentSummaryInteractor() {
    // Builds a new interactor on every call. Each AppComponent getter is null-checked, so a null
    // from any of the four throws NullPointerException at injection.
    return new PaymentSummaryInteractor(Preconditions.checkNotNullFromComponent(appComponent.sessionData()), Preconditions.checkNotNullFromComponent(appComponent.tagging()), Preconditions.checkNotNullFromComponent(appComponent.engineType()), Preconditions.checkNotNullFromComponent(appComponent.ctSettings()));
  }

  private PaymentSummaryPresenter paymentSummaryPresenter() {
    // provideViewProvider is memoized, so the presenter receives the same view object that
    // injectPaymentSummaryFragment later sets on the fragment.
    return new PaymentSummaryPresenter(paymentSummaryInteractor(), Preconditions.checkNotNullFromComponent(appComponent.languages()), provideViewProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PaymentSummaryModule paymentSummaryModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck makes each provider return one instance for this component's lifetime. The
    // context provider is assigned inside the expression because it only serves as an input to the
    // view factory.
    this.provideViewProvider = DoubleCheck.provider(PaymentSummaryModule_ProvideViewFactory.create(paymentSummaryModuleParam, provideContextProvider = DoubleCheck.provider(PaymentSummaryModule_ProvideContextFactory.create(paymentSummaryModuleParam))));
  }

  @Override
  public void inject(PaymentSummaryFragment paymentSummaryFragment) {
    injectPaymentSummaryFragment(paymentSummaryFragment);
  }

  private PaymentSummaryFragment injectPaymentSummaryFragment(PaymentSummaryFragment instance) {
    PaymentSummaryFragment_MembersInjector.injectPresenter(instance, paymentSummaryPresenter());
    PaymentSummaryFragment_MembersInjector.injectView(instance, provideViewProvider.get());
    return instance;
  }

  public static final class Builder {
    private PaymentSummaryModule paymentSummaryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder paymentSummaryModule(PaymentSummaryModule paymentSummaryModule) {
      this.paymentSummaryModule = Preconditions.checkNotNull(paymentSummaryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PaymentSummaryComponent build() {
      // build throws IllegalStateException if either setter was never called. The setters
      // themselves reject null arguments with NullPointerException.
      Preconditions.checkBuilderRequirement(paymentSummaryModule, PaymentSummaryModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPaymentSummaryComponent(paymentSummaryModule, appComponent);
    }
  }
}

/*
 * Dagger factory for PaymentSummaryPresenter that holds providers for the interactor, Languages
 * and view. get resolves all three on each call and passes them to newInstance, so every call
 * yields a new presenter. The component itself bypasses this class and calls the presenter
 * constructor directly.
 */
package garnofen.core.ui.modules.paymentSummary.presenter;

import garnofen.core.ui.modules.paymentSummary.interactor.PaymentSummaryInteractor;
import garnofen.core.ui.modules.paymentSummary.view.PaymentSummaryView;
import garnofen.core.utils.Languages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentSummaryPresenter_Factory implements Factory<PaymentSummaryPresenter> {
  private final Provider<PaymentSummaryInteractor> interactorProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<PaymentSummaryView> viewProvider;

  public PaymentSummaryPresenter_Factory(Provider<PaymentSummaryInteractor> interactorProvider,
      Provider<Languages> languagesProvider, Provider<PaymentSummaryView> viewProvider) {
    this.interactorProvider = interactorProvider;
    this.languagesProvider = languagesProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PaymentSummaryPresenter get() {
    // This factory does no caching, so any reuse must come from wrapping it in a scoped provider.
    return newInstance(interactorProvider.get(), languagesProvider.get(), viewProvider.get());
  }

  public static PaymentSummaryPresenter_Factory create(
      Provider<PaymentSummaryInteractor> interactorProvider, Provider<Languages> languagesProvider,
      Provider<PaymentSummaryView> viewProvider) {
    return new PaymentSummaryPresenter_Factory(interactorProvider, languagesProvider, viewProvider);
  }

  /**
   * Static entry point for callers that already hold the three dependencies and need no providers.
   */
  public static PaymentSummaryPresenter newInstance(PaymentSummaryInteractor interactor,
      Languages languages, PaymentSummaryView view) {
    return new PaymentSummaryPresenter(interactor, languages, view);
  }
}

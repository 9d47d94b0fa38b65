/*
 * Sets the presenter and view fields of a PaymentSummaryFragment through Dagger's MembersInjector
 * contract. injectMembers pulls one instance from each provider and hands it to the static
 * setters, which DaggerPaymentSummaryComponent also calls directly.
 */
package garnofen.core.ui.modules.paymentSummary;

import garnofen.core.ui.modules.paymentSummary.presenter.PaymentSummaryPresenter;
import garnofen.core.ui.modules.paymentSummary.view.PaymentSummaryView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentSummaryFragment_MembersInjector implements MembersInjector<PaymentSummaryFragment> {
  private final Provider<PaymentSummaryPresenter> presenterProvider;

  private final Provider<PaymentSummaryView> viewProvider;

  public PaymentSummaryFragment_MembersInjector(Provider<PaymentSummaryPresenter> presenterProvider,
      Provider<PaymentSummaryView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<PaymentSummaryFragment> create(
      Provider<PaymentSummaryPresenter> presenterProvider, Provider<PaymentSummaryView> viewProvider) {
    return new PaymentSummaryFragment_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(PaymentSummaryFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  public static void injectPresenter(PaymentSummaryFragment instance,
      PaymentSummaryPresenter presenter) {
    // Writes straight to the fragment's field, so presenter and view must stay non-private in
    // PaymentSummaryFragment; making them private breaks this class at compile time.
    instance.presenter = presenter;
  }

  public static void injectView(PaymentSummaryFragment instance, PaymentSummaryView view) {
    instance.view = view;
  }
}

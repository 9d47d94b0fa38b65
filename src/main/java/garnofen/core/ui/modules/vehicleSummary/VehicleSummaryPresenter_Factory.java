/*
 * Builds VehicleSummaryPresenter objects for Dagger from three providers: languages, a payment
 * summary interactor, and the view. Each get call asks all three providers once, in that order,
 * and hands the values to newInstance, which calls the presenter constructor. Whether any of these
 * are shared between presenters depends entirely on the providers passed in.
 */
package garnofen.core.ui.modules.vehicleSummary;

import garnofen.core.ui.modules.paymentSummary.interactor.PaymentSummaryInteractor;
import garnofen.core.utils.Languages;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehicleSummaryPresenter_Factory implements Factory<VehicleSummaryPresenter> {
  private final Provider<Languages> languagesProvider;

  private final Provider<PaymentSummaryInteractor> interactorProvider;

  private final Provider<VehicleSummaryView> viewProvider;

  public VehicleSummaryPresenter_Factory(Provider<Languages> languagesProvider,
      Provider<PaymentSummaryInteractor> interactorProvider,
      Provider<VehicleSummaryView> viewProvider) {
    this.languagesProvider = languagesProvider;
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public VehicleSummaryPresenter get() {
    return newInstance(languagesProvider.get(), interactorProvider.get(), viewProvider.get());
  }

  public static VehicleSummaryPresenter_Factory create(Provider<Languages> languagesProvider,
      Provider<PaymentSummaryInteractor> interactorProvider,
      Provider<VehicleSummaryView> viewProvider) {
    return new VehicleSummaryPresenter_Factory(languagesProvider, interactorProvider, viewProvider);
  }

  // Argument order must match the presenter constructor: languages, then interactor, then view.
  public static VehicleSummaryPresenter newInstance(Languages languages,
      PaymentSummaryInteractor interactor, VehicleSummaryView view) {
    return new VehicleSummaryPresenter(languages, interactor, view);
  }
}

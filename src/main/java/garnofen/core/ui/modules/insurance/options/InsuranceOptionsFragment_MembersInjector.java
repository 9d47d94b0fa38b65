/*
 * Fills the two injectable fields of an InsuranceOptionsFragment, a ViewModelProvider.Factory and
 * a VehicleSummaryFragment. injectMembers draws one value from each held provider and hands it to
 * the matching static setter, which writes the field directly. The static setters also let a
 * component assign the fields from values it obtains itself, without going through these
 * providers.
 */
package garnofen.core.ui.modules.insurance.options;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.ui.modules.vehicleSummary.VehicleSummaryFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsuranceOptionsFragment_MembersInjector
    implements MembersInjector<InsuranceOptionsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<VehicleSummaryFragment> vehicleSummaryFragmentProvider;

  public InsuranceOptionsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<VehicleSummaryFragment> vehicleSummaryFragmentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.vehicleSummaryFragmentProvider = vehicleSummaryFragmentProvider;
  }

  public static MembersInjector<InsuranceOptionsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<VehicleSummaryFragment> vehicleSummaryFragmentProvider) {
    return new InsuranceOptionsFragment_MembersInjector(
        viewModelFactoryProvider, vehicleSummaryFragmentProvider);
  }

  @Override
  public void injectMembers(InsuranceOptionsFragment instance) {
    // The factory is assigned before the summary fragment. Both providers are queried on every
    // injectMembers call, so injecting the same fragment twice can give it new objects.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectVehicleSummaryFragment(instance, vehicleSummaryFragmentProvider.get());
  }

  public static void injectViewModelFactory(InsuranceOptionsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectVehicleSummaryFragment(InsuranceOptionsFragment instance,
      VehicleSummaryFragment vehicleSummaryFragment) {
    instance.vehicleSummaryFragment = vehicleSummaryFragment;
  }
}

/*
 * Fills two fields of a UserFragment: its ViewModelProvider.Factory and a VehicleSummaryFragment.
 * injectMembers pulls one value from each stored provider and passes it to the static setters,
 * which assign the fields directly, so those fields must be visible from this package.
 * DaggerDriverDetailsComponent calls the static setters itself with its own values instead of
 * going through injectMembers.
 */
package garnofen.core.ui.modules.user;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.ui.modules.vehicleSummary.VehicleSummaryFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserFragment_MembersInjector implements MembersInjector<UserFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<VehicleSummaryFragment> vehicleSummaryFragmentProvider;

  public UserFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<VehicleSummaryFragment> vehicleSummaryFragmentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.vehicleSummaryFragmentProvider = vehicleSummaryFragmentProvider;
  }

  public static MembersInjector<UserFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<VehicleSummaryFragment> vehicleSummaryFragmentProvider) {
    return new UserFragment_MembersInjector(viewModelFactoryProvider, vehicleSummaryFragmentProvider);
  }

  @Override
  public void injectMembers(UserFragment instance) {
    // The view model factory is set before the vehicle summary fragment. Both providers are called
    // during injection, so each injection gets whatever they return at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectVehicleSummaryFragment(instance, vehicleSummaryFragmentProvider.get());
  }

  public static void injectViewModelFactory(UserFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectVehicleSummaryFragment(UserFragment instance,
      VehicleSummaryFragment vehicleSummaryFragment) {
    instance.vehicleSummaryFragment = vehicleSummaryFragment;
  }
}

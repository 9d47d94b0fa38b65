/*
 * Assigns the three dependencies of an ExtrasListFragment directly to its fields. A caller builds
 * the injector once, through the constructor or create, with three providers. Each injectMembers
 * call then asks every provider for one value and hands it to the matching static setter. The
 * static setters can also be called on their own by a component that already holds the values.
 */
package garnofen.core.ui.modules.extras.module;

import garnofen.core.data.scope.Extras;
import garnofen.core.ui.modules.vehicleSummary.VehicleSummaryFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExtrasListFragment_MembersInjector implements MembersInjector<ExtrasListFragment> {
  private final Provider<ExtrasListPresenter> extrasPresenterProvider;

  private final Provider<Extras> extrasProvider;

  private final Provider<VehicleSummaryFragment> vehicleSummaryFragmentProvider;

  public ExtrasListFragment_MembersInjector(Provider<ExtrasListPresenter> extrasPresenterProvider,
      Provider<Extras> extrasProvider,
      Provider<VehicleSummaryFragment> vehicleSummaryFragmentProvider) {
    this.extrasPresenterProvider = extrasPresenterProvider;
    this.extrasProvider = extrasProvider;
    this.vehicleSummaryFragmentProvider = vehicleSummaryFragmentProvider;
  }

  public static MembersInjector<ExtrasListFragment> create(
      Provider<ExtrasListPresenter> extrasPresenterProvider, Provider<Extras> extrasProvider,
      Provider<VehicleSummaryFragment> vehicleSummaryFragmentProvider) {
    return new ExtrasListFragment_MembersInjector(
        extrasPresenterProvider, extrasProvider, vehicleSummaryFragmentProvider);
  }

  @Override
  public void injectMembers(ExtrasListFragment instance) {
    // Each provider is queried once per call, in this order. Whether the values are new or shared
    // depends on how the providers were built.
    injectExtrasPresenter(instance, extrasPresenterProvider.get());
    injectExtras(instance, extrasProvider.get());
    injectVehicleSummaryFragment(instance, vehicleSummaryFragmentProvider.get());
  }

  public static void injectExtrasPresenter(
      ExtrasListFragment instance, ExtrasListPresenter extrasPresenter) {
    // Writing the field directly requires it to be visible from this package.
    instance.extrasPresenter = extrasPresenter;
  }

  public static void injectExtras(ExtrasListFragment instance, Extras extras) {
    instance.extras = extras;
  }

  public static void injectVehicleSummaryFragment(
      ExtrasListFragment instance, VehicleSummaryFragment vehicleSummaryFragment) {
    instance.vehicleSummaryFragment = vehicleSummaryFragment;
  }
}

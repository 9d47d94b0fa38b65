/*
 * Dagger members injector that fills a VehicleFragment's presenter, lang and
 * vehicleSummaryFragment fields. It can take them from its three providers through injectMembers,
 * or a caller can pass them to the static inject methods. The static methods let a component hand
 * over values it builds itself, as DaggerVehicleDetailsComponent does, without holding providers.
 */
package garnofen.core.ui.modules.vehicle.detail;

import garnofen.core.ui.modules.vehicle.detail.presenter.VehiclePresenter;
import garnofen.core.ui.modules.vehicleSummary.VehicleSummaryFragment;
import garnofen.core.utils.Languages;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleFragment_MembersInjector implements MembersInjector<VehicleFragment> {
  private final Provider<VehiclePresenter> presenterProvider;

  private final Provider<Languages> langProvider;

  private final Provider<VehicleSummaryFragment> vehicleSummaryFragmentProvider;

  public VehicleFragment_MembersInjector(Provider<VehiclePresenter> presenterProvider,
      Provider<Languages> langProvider,
      Provider<VehicleSummaryFragment> vehicleSummaryFragmentProvider) {
    this.presenterProvider = presenterProvider;
    this.langProvider = langProvider;
    this.vehicleSummaryFragmentProvider = vehicleSummaryFragmentProvider;
  }

  public static MembersInjector<VehicleFragment> create(
      Provider<VehiclePresenter> presenterProvider, Provider<Languages> langProvider,
      Provider<VehicleSummaryFragment> vehicleSummaryFragmentProvider) {
    return new VehicleFragment_MembersInjector(
        presenterProvider, langProvider, vehicleSummaryFragmentProvider);
  }

  /**
   * Each provider's get runs once per call, so what the fragment receives depends on that
   * provider's own scoping.
   */
  @Override
  public void injectMembers(VehicleFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectLang(instance, langProvider.get());
    injectVehicleSummaryFragment(instance, vehicleSummaryFragmentProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's field must be visible from this package; no null
   * check is made here.
   */
  public static void injectPresenter(VehicleFragment instance, VehiclePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLang(VehicleFragment instance, Languages lang) {
    instance.lang = lang;
  }

  public static void injectVehicleSummaryFragment(VehicleFragment instance,
      VehicleSummaryFragment vehicleSummaryFragment) {
    instance.vehicleSummaryFragment = vehicleSummaryFragment;
  }
}

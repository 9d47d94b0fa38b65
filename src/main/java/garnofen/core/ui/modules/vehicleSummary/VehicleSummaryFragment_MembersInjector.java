/*
 * Fills the presenter field of a VehicleSummaryFragment for Dagger. injectMembers takes one
 * presenter from the provider on each call and passes it to injectPresenter. Calling it again on
 * the same fragment replaces the presenter already stored there.
 */
package garnofen.core.ui.modules.vehicleSummary;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehicleSummaryFragment_MembersInjector implements MembersInjector<VehicleSummaryFragment> {
  private final Provider<VehicleSummaryPresenter> presenterProvider;

  public VehicleSummaryFragment_MembersInjector(
      Provider<VehicleSummaryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VehicleSummaryFragment> create(
      Provider<VehicleSummaryPresenter> presenterProvider) {
    return new VehicleSummaryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VehicleSummaryFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // Writes straight to the fragment's field, so presenter must stay visible within this package;
  // renaming it or making it private breaks this method.
  public static void injectPresenter(VehicleSummaryFragment instance,
      VehicleSummaryPresenter presenter) {
    instance.presenter = presenter;
  }
}

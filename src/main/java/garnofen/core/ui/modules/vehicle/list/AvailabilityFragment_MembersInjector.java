/*
 * Fills four fields of an AvailabilityFragment that already exists: the ViewModel factory, the
 * list router, the languages object and the custom-cash-treatment flag. injectMembers() resolves
 * each provider once per call and passes the value to a matching static setter.
 * DaggerAvailabilityComponent calls those same setters one by one with values it resolves itself.
 * Each setter assigns a field directly, so those fragment fields must stay visible to this
 * package.
 */
package garnofen.core.ui.modules.vehicle.list;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.utils.Languages;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvailabilityFragment_MembersInjector implements MembersInjector<AvailabilityFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<VehicleListRouterInterface> routerProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<Boolean> isCustomCashTreatmentProvider;

  public AvailabilityFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<VehicleListRouterInterface> routerProvider, Provider<Languages> languagesProvider,
      Provider<Boolean> isCustomCashTreatmentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
    this.languagesProvider = languagesProvider;
    this.isCustomCashTreatmentProvider = isCustomCashTreatmentProvider;
  }

  public static MembersInjector<AvailabilityFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<VehicleListRouterInterface> routerProvider, Provider<Languages> languagesProvider,
      Provider<Boolean> isCustomCashTreatmentProvider) {
    return new AvailabilityFragment_MembersInjector(viewModelFactoryProvider, routerProvider, languagesProvider, isCustomCashTreatmentProvider);
  }

  @Override
  public void injectMembers(AvailabilityFragment instance) {
    // No setter reads another field, so the order has no effect. Calling injectMembers() again
    // overwrites all four fields with fresh provider values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
    injectLanguages(instance, languagesProvider.get());
    injectIsCustomCashTreatment(instance, isCustomCashTreatmentProvider.get());
  }

  public static void injectViewModelFactory(AvailabilityFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRouter(AvailabilityFragment instance, VehicleListRouterInterface router) {
    instance.router = router;
  }

  public static void injectLanguages(AvailabilityFragment instance, Languages languages) {
    instance.languages = languages;
  }

  /**
   * Takes a primitive, so the Boolean from isCustomCashTreatmentProvider is unboxed at the call in
   * injectMembers(). A null there throws NullPointerException before the field changes.
   */
  public static void injectIsCustomCashTreatment(AvailabilityFragment instance,
      boolean isCustomCashTreatment) {
    instance.isCustomCashTreatment = isCustomCashTreatment;
  }
}

package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.Customer;
import garnofen.api.booking.models.rq.DriverType;
import garnofen.api.booking.models.rq.SpecialEquipPrefs;
import garnofen.api.booking.models.rq.VehResRQCore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RequestObjectModule_ProvidesVehResRQCoreFactory implements Factory<VehResRQCore> {
  private final RequestObjectModule module;

  private final Provider<garnofen.api.booking.models.rq.VehRentalCore> vehRentalCoreProvider;

  private final Provider<Customer> customerProvider;

  private final Provider<DriverType> driverTypeProvider;

  private final Provider<SpecialEquipPrefs> specialEquipPrefsProvider;

  public RequestObjectModule_ProvidesVehResRQCoreFactory(RequestObjectModule module, Provider<garnofen.api.booking.models.rq.VehRentalCore> vehRentalCoreProvider, Provider<Customer> customerProvider, Provider<DriverType> driverTypeProvider, Provider<SpecialEquipPrefs> specialEquipPrefsProvider) {
    this.module = module;
    this.vehRentalCoreProvider = vehRentalCoreProvider;
    this.customerProvider = customerProvider;
    this.driverTypeProvider = driverTypeProvider;
    this.specialEquipPrefsProvider = specialEquipPrefsProvider;
  }

  @Override
  public VehResRQCore get() {
    return providesVehResRQCore(module, vehRentalCoreProvider.get(), customerProvider.get(), driverTypeProvider.get(), specialEquipPrefsProvider.get());
  }

  public static RequestObjectModule_ProvidesVehResRQCoreFactory create(RequestObjectModule module, Provider<garnofen.api.booking.models.rq.VehRentalCore> vehRentalCoreProvider, Provider<Customer> customerProvider, Provider<DriverType> driverTypeProvider, Provider<SpecialEquipPrefs> specialEquipPrefsProvider) {
    return new RequestObjectModule_ProvidesVehResRQCoreFactory(module, vehRentalCoreProvider, customerProvider, driverTypeProvider, specialEquipPrefsProvider);
  }

  public static VehResRQCore providesVehResRQCore(RequestObjectModule instance, garnofen.api.booking.models.rq.VehRentalCore vehRentalCore, Customer customer, DriverType driverType, SpecialEquipPrefs specialEquipPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.providesVehResRQCore(vehRentalCore, customer, driverType, specialEquipPrefs));
  }
}

package garnofen.core.di.providers.api;

import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQCore;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehRentalCore;
import garnofen.core.data.scope.RentalCore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RequestObjectModule_ProvidesVehAvailRQCoreFactory implements Factory<VehAvailRQCore> {
  private final RequestObjectModule module;

  private final Provider<RentalCore> rentalCoreProvider;

  private final Provider<VehRentalCore> vehRentalCoreProvider;

  public RequestObjectModule_ProvidesVehAvailRQCoreFactory(RequestObjectModule module, Provider<RentalCore> rentalCoreProvider, Provider<VehRentalCore> vehRentalCoreProvider) {
    this.module = module;
    this.rentalCoreProvider = rentalCoreProvider;
    this.vehRentalCoreProvider = vehRentalCoreProvider;
  }

  @Override
  public VehAvailRQCore get() {
    return providesVehAvailRQCore(module, rentalCoreProvider.get(), vehRentalCoreProvider.get());
  }

  public static RequestObjectModule_ProvidesVehAvailRQCoreFactory create(RequestObjectModule module, Provider<RentalCore> rentalCoreProvider, Provider<VehRentalCore> vehRentalCoreProvider) {
    return new RequestObjectModule_ProvidesVehAvailRQCoreFactory(module, rentalCoreProvider, vehRentalCoreProvider);
  }

  public static VehAvailRQCore providesVehAvailRQCore(RequestObjectModule instance, RentalCore rentalCore, VehRentalCore vehRentalCore) {
    return Preconditions.checkNotNullFromProvides(instance.providesVehAvailRQCore(rentalCore, vehRentalCore));
  }
}

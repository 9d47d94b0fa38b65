package garnofen.core.di.providers.api;

import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehRentalCore;
import garnofen.core.data.scope.RentalCore;
import garnofen.core.utils.Languages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RequestObjectModule_ProvidesVehRentalCoreFactory implements Factory<VehRentalCore> {
  private final RequestObjectModule module;

  private final Provider<RentalCore> rentalCoreProvider;

  private final Provider<Languages> languagesProvider;

  public RequestObjectModule_ProvidesVehRentalCoreFactory(RequestObjectModule module, Provider<RentalCore> rentalCoreProvider, Provider<Languages> languagesProvider) {
    this.module = module;
    this.rentalCoreProvider = rentalCoreProvider;
    this.languagesProvider = languagesProvider;
  }

  @Override
  public VehRentalCore get() {
    return providesVehRentalCore(module, rentalCoreProvider.get(), languagesProvider.get());
  }

  public static RequestObjectModule_ProvidesVehRentalCoreFactory create(RequestObjectModule module, Provider<RentalCore> rentalCoreProvider, Provider<Languages> languagesProvider) {
    return new RequestObjectModule_ProvidesVehRentalCoreFactory(module, rentalCoreProvider, languagesProvider);
  }

  public static VehRentalCore providesVehRentalCore(RequestObjectModule instance, RentalCore rentalCore, Languages languages) {
    return Preconditions.checkNotNullFromProvides(instance.providesVehRentalCore(rentalCore, languages));
  }
}

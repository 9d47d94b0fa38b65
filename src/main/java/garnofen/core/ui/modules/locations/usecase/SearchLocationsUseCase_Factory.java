/*
 * Dagger factory that builds a SearchLocationsUseCase from a LocationsAPI2 obtained through a
 * provider. get() asks the provider on every call and passes the result to newInstance, which
 * always constructs a new use case. The static create and newInstance are entry points for
 * generated components.
 */
package garnofen.core.ui.modules.locations.usecase;

import garnofen.api.ota.common.locations.api.LocationsAPI2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchLocationsUseCase_Factory implements Factory<SearchLocationsUseCase> {
  private final Provider<LocationsAPI2> locationsAPI2Provider;

  public SearchLocationsUseCase_Factory(Provider<LocationsAPI2> locationsAPI2Provider) {
    this.locationsAPI2Provider = locationsAPI2Provider;
  }

  @Override
  public SearchLocationsUseCase get() {
    // The provider is queried on each call, so whether the API instance is shared depends on how
    // that provider is bound.
    return newInstance(locationsAPI2Provider.get());
  }

  public static SearchLocationsUseCase_Factory create(
      Provider<LocationsAPI2> locationsAPI2Provider) {
    return new SearchLocationsUseCase_Factory(locationsAPI2Provider);
  }

  public static SearchLocationsUseCase newInstance(LocationsAPI2 locationsAPI2) {
    return new SearchLocationsUseCase(locationsAPI2);
  }
}

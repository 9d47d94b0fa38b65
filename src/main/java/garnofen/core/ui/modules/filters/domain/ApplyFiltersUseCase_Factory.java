/*
 * Creates ApplyFiltersUseCase objects from a Provider of Filters: get resolves that provider and
 * passes the Filters object to the use case's constructor through newInstance.
 */
package garnofen.core.ui.modules.filters.domain;

import garnofen.core.ui.modules.filters.Filters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyFiltersUseCase_Factory implements Factory<ApplyFiltersUseCase> {
  private final Provider<Filters> filtersProvider;

  public ApplyFiltersUseCase_Factory(Provider<Filters> filtersProvider) {
    this.filtersProvider = filtersProvider;
  }

  @Override
  public ApplyFiltersUseCase get() {
    return newInstance(filtersProvider.get());
  }

  public static ApplyFiltersUseCase_Factory create(Provider<Filters> filtersProvider) {
    return new ApplyFiltersUseCase_Factory(filtersProvider);
  }

  public static ApplyFiltersUseCase newInstance(Filters filters) {
    return new ApplyFiltersUseCase(filters);
  }
}

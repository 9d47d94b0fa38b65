/*
 * Builds FiltersInteractor instances for the Dagger graph from twelve Providers, one per
 * constructor argument. The constructor and create only store the providers; nothing is resolved
 * until get is called. get then asks each provider for a value, in the same order as the
 * FiltersInteractor constructor parameters, and hands them to newInstance, which calls that
 * constructor directly. newInstance can also be used on its own when all dependencies are already
 * at hand.
 */
package garnofen.core.ui.modules.filters;

import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.filters.domain.ApplyFiltersUseCase;
import garnofen.core.ui.modules.filters.domain.FiltersGenerator;
import garnofen.core.ui.modules.filters.domain.PriceFilterUseCase;
import garnofen.core.ui.modules.vehicle.list.repository.AvailabilityRepository;
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase;
import garnofen.core.ui.modules.vehicle.list.usecases.ZeroExcessFilterUseCase;
import garnofen.core.utils.CTSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltersInteractor_Factory implements Factory<FiltersInteractor> {
  private final Provider<FiltersProcessHelper> filtersProcessHelperProvider;

  /**
   * The only String dependency, passed through as the pinned vehicle reference id.
   */
  private final Provider<String> pinnedVehicleRefIdProvider;

  private final Provider<AvailabilityRepository> repositoryProvider;

  private final Provider<Engine> engineProvider;

  private final Provider<ZeroExcessFilterUseCase> zeroExcessFilterUseCaseProvider;

  private final Provider<CancellationPolicyUseCase> freeCancellationPolicyUseCaseProvider;

  private final Provider<PriceFilterUseCase> priceFilterUseCaseProvider;

  private final Provider<FiltersGenerator> filtersGeneratorProvider;

  private final Provider<ApplyFiltersUseCase> applyFiltersUseCaseProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<CTSettings> ctSettingsProvider;

  /**
   * Boxed Boolean here but a primitive boolean in newInstance, so the value is unboxed on each
   * get.
   */
  private final Provider<Boolean> isCustomCashTreatmentProvider;

  /**
   * Stores each provider unchanged; no provider is called here, so construction cannot fail on a
   * dependency.
   */
  public FiltersInteractor_Factory(Provider<FiltersProcessHelper> filtersProcessHelperProvider,
      Provider<String> pinnedVehicleRefIdProvider,
      Provider<AvailabilityRepository> repositoryProvider, Provider<Engine> engineProvider,
      Provider<ZeroExcessFilterUseCase> zeroExcessFilterUseCaseProvider,
      Provider<CancellationPolicyUseCase> freeCancellationPolicyUseCaseProvider,
      Provider<PriceFilterUseCase> priceFilterUseCaseProvider,
      Provider<FiltersGenerator> filtersGeneratorProvider,
      Provider<ApplyFiltersUseCase> applyFiltersUseCaseProvider,
      Provider<SessionData> sessionDataProvider, Provider<CTSettings> ctSettingsProvider,
      Provider<Boolean> isCustomCashTreatmentProvider) {
    this.filtersProcessHelperProvider = filtersProcessHelperProvider;
    this.pinnedVehicleRefIdProvider = pinnedVehicleRefIdProvider;
    this.repositoryProvider = repositoryProvider;
    this.engineProvider = engineProvider;
    this.zeroExcessFilterUseCaseProvider = zeroExcessFilterUseCaseProvider;
    this.freeCancellationPolicyUseCaseProvider = freeCancellationPolicyUseCaseProvider;
    this.priceFilterUseCaseProvider = priceFilterUseCaseProvider;
    this.filtersGeneratorProvider = filtersGeneratorProvider;
    this.applyFiltersUseCaseProvider = applyFiltersUseCaseProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.ctSettingsProvider = ctSettingsProvider;
    this.isCustomCashTreatmentProvider = isCustomCashTreatmentProvider;
  }

  @Override
  public FiltersInteractor get() {
    return newInstance(filtersProcessHelperProvider.get(), pinnedVehicleRefIdProvider.get(), repositoryProvider.get(), engineProvider.get(), zeroExcessFilterUseCaseProvider.get(), freeCancellationPolicyUseCaseProvider.get(), priceFilterUseCaseProvider.get(), filtersGeneratorProvider.get(), applyFiltersUseCaseProvider.get(), sessionDataProvider.get(), ctSettingsProvider.get(), isCustomCashTreatmentProvider.get());
  }

  /**
   * Static entry point that wraps the same twelve providers in a new factory; the argument order
   * must match the constructor's.
   */
  public static FiltersInteractor_Factory create(
      Provider<FiltersProcessHelper> filtersProcessHelperProvider,
      Provider<String> pinnedVehicleRefIdProvider,
      Provider<AvailabilityRepository> repositoryProvider, Provider<Engine> engineProvider,
      Provider<ZeroExcessFilterUseCase> zeroExcessFilterUseCaseProvider,
      Provider<CancellationPolicyUseCase> freeCancellationPolicyUseCaseProvider,
      Provider<PriceFilterUseCase> priceFilterUseCaseProvider,
      Provider<FiltersGenerator> filtersGeneratorProvider,
      Provider<ApplyFiltersUseCase> applyFiltersUseCaseProvider,
      Provider<SessionData> sessionDataProvider, Provider<CTSettings> ctSettingsProvider,
      Provider<Boolean> isCustomCashTreatmentProvider) {
    return new FiltersInteractor_Factory(filtersProcessHelperProvider, pinnedVehicleRefIdProvider, repositoryProvider, engineProvider, zeroExcessFilterUseCaseProvider, freeCancellationPolicyUseCaseProvider, priceFilterUseCaseProvider, filtersGeneratorProvider, applyFiltersUseCaseProvider, sessionDataProvider, ctSettingsProvider, isCustomCashTreatmentProvider);
  }

  /**
   * Calls the FiltersInteractor constructor with already resolved values, in the constructor's
   * parameter order.
   */
  public static FiltersInteractor newInstance(FiltersProcessHelper filtersProcessHelper,
      String pinnedVehicleRefId, AvailabilityRepository repository, Engine engine,
      ZeroExcessFilterUseCase zeroExcessFilterUseCase,
      CancellationPolicyUseCase freeCancellationPolicyUseCase,
      PriceFilterUseCase priceFilterUseCase, FiltersGenerator filtersGenerator,
      ApplyFiltersUseCase applyFiltersUseCase, SessionData sessionData, CTSettings ctSettings,
      boolean isCustomCashTreatment) {
    return new FiltersInteractor(filtersProcessHelper, pinnedVehicleRefId, repository, engine, zeroExcessFilterUseCase, freeCancellationPolicyUseCase, priceFilterUseCase, filtersGenerator, applyFiltersUseCase, sessionData, ctSettings, isCustomCashTreatment);
  }
}

/*
 * Assembles a FiltersInteractor from twelve dependencies held as providers, ranging from filter
 * use cases and an availability repository to session data, settings, a pinned vehicle reference
 * string and a boolean flag. Nothing is resolved when the factory is built. Each get() asks every
 * provider for a value and passes the results in parameter order to
 * FiltersModule.providesFilterInteractor through the static helper, which rejects a null result.
 */
package garnofen.core.di.providers;

import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.filters.FiltersInteractor;
import garnofen.core.ui.modules.filters.FiltersProcessHelper;
import garnofen.core.ui.modules.filters.domain.ApplyFiltersUseCase;
import garnofen.core.ui.modules.filters.domain.FiltersGenerator;
import garnofen.core.ui.modules.filters.domain.PriceFilterUseCase;
import garnofen.core.ui.modules.vehicle.list.repository.AvailabilityRepository;
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase;
import garnofen.core.ui.modules.vehicle.list.usecases.ZeroExcessFilterUseCase;
import garnofen.core.utils.CTSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FiltersModule_ProvidesFilterInteractorFactory implements Factory<FiltersInteractor> {
  /**
   * Needed because providesFilterInteractor is an instance method of FiltersModule; the same
   * module object is used on every get().
   */
  private final FiltersModule module;

  private final Provider<FiltersProcessHelper> filtersProcessHelperProvider;

  /**
   * Supplies the pinned vehicle reference as a plain String; this factory does no checking, so a
   * null or empty value reaches the module unchanged.
   */
  private final Provider<String> pinnedVehicleRefIdProvider;

  private final Provider<AvailabilityRepository> repositoryProvider;

  private final Provider<Engine> engineProvider;

  private final Provider<ZeroExcessFilterUseCase> zeroExcessFilterUseCaseProvider;

  /**
   * Typed as the general CancellationPolicyUseCase; the field name only marks the role it fills,
   * since it is passed as the freeCancellationPolicyUseCase argument.
   */
  private final Provider<CancellationPolicyUseCase> freeCancellationPolicyUseCaseProvider;

  private final Provider<PriceFilterUseCase> priceFilterUseCaseProvider;

  private final Provider<FiltersGenerator> filtersGeneratorProvider;

  private final Provider<ApplyFiltersUseCase> applyFiltersUseCaseProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<CTSettings> ctSettingsProvider;

  /**
   * Boxed Boolean provider feeding a primitive boolean parameter; get() unboxes its value, so a
   * null from this provider throws NullPointerException before the module is called.
   */
  private final Provider<Boolean> isCustomCashTreatmentProvider;

  /**
   * Only stores the providers and calls none of them, so constructing the factory cannot fail on
   * an unavailable dependency.
   */
  public FiltersModule_ProvidesFilterInteractorFactory(FiltersModule module,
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
    this.module = module;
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
    // Each call resolves every provider again and invokes the module again, so whether two
    // interactors share a repository, engine or use case depends on those bindings' scopes, not on
    // this factory.
    return providesFilterInteractor(module, filtersProcessHelperProvider.get(), pinnedVehicleRefIdProvider.get(), repositoryProvider.get(), engineProvider.get(), zeroExcessFilterUseCaseProvider.get(), freeCancellationPolicyUseCaseProvider.get(), priceFilterUseCaseProvider.get(), filtersGeneratorProvider.get(), applyFiltersUseCaseProvider.get(), sessionDataProvider.get(), ctSettingsProvider.get(), isCustomCashTreatmentProvider.get());
  }

  public static FiltersModule_ProvidesFilterInteractorFactory create(FiltersModule module,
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
    // Equivalent to the constructor; this static entry point is how the graph builds the factory.
    return new FiltersModule_ProvidesFilterInteractorFactory(module, filtersProcessHelperProvider, pinnedVehicleRefIdProvider, repositoryProvider, engineProvider, zeroExcessFilterUseCaseProvider, freeCancellationPolicyUseCaseProvider, priceFilterUseCaseProvider, filtersGeneratorProvider, applyFiltersUseCaseProvider, sessionDataProvider, ctSettingsProvider, isCustomCashTreatmentProvider);
  }

  public static FiltersInteractor providesFilterInteractor(FiltersModule instance,
      FiltersProcessHelper filtersProcessHelper, String pinnedVehicleRefId,
      AvailabilityRepository repository, Engine engine,
      ZeroExcessFilterUseCase zeroExcessFilterUseCase,
      CancellationPolicyUseCase freeCancellationPolicyUseCase,
      PriceFilterUseCase priceFilterUseCase, FiltersGenerator filtersGenerator,
      ApplyFiltersUseCase applyFiltersUseCase, SessionData sessionData, CTSettings ctSettings,
      boolean isCustomCashTreatment) {
    // Forwards all twelve values unchanged and throws NullPointerException if the module returns
    // null; only the boolean is effectively null-checked, through unboxing, and every other null
    // dependency passes straight into the module.
    return Preconditions.checkNotNullFromProvides(instance.providesFilterInteractor(filtersProcessHelper, pinnedVehicleRefId, repository, engine, zeroExcessFilterUseCase, freeCancellationPolicyUseCase, priceFilterUseCase, filtersGenerator, applyFiltersUseCase, sessionData, ctSettings, isCustomCashTreatment));
  }
}

/*
 * Builds VehiclePresenter instances by holding one Provider per constructor argument and resolving
 * all eight each time get() is called. create() stores the providers once, get() pulls a current
 * value from each in constructor order, and newInstance() calls the constructor directly. Nothing
 * is cached here, so a new presenter is built on every get().
 */
package garnofen.core.ui.modules.vehicle.detail.presenter;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase;
import garnofen.core.ui.modules.vehicle.detail.VehicleDetailRouter;
import garnofen.core.ui.modules.vehicle.detail.interactor.VehicleInteractor;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.tagging.Tagging;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehiclePresenter_Factory implements Factory<VehiclePresenter> {
  private final Provider<VehicleInteractor> interactorProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<Tagging> taggingProvider;

  private final Provider<String> engineTypeProvider;

  private final Provider<VehicleDetailRouter> routerProvider;

  private final Provider<InpathPayloadUseCase> payloadUseCaseProvider;

  private final Provider<CTSettings> ctSettingsProvider;

  /**
   * Declared as Provider<Boolean>, but newInstance() takes a primitive boolean, so the value is
   * unboxed in get(). A null from this provider would throw NullPointerException before any
   * presenter is built.
   */
  private final Provider<Boolean> isCustomCashTreatmentProvider;

  public VehiclePresenter_Factory(Provider<VehicleInteractor> interactorProvider,
      Provider<SessionData> sessionDataProvider, Provider<Tagging> taggingProvider,
      Provider<String> engineTypeProvider, Provider<VehicleDetailRouter> routerProvider,
      Provider<InpathPayloadUseCase> payloadUseCaseProvider,
      Provider<CTSettings> ctSettingsProvider,
      Provider<Boolean> isCustomCashTreatmentProvider) {
    this.interactorProvider = interactorProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.taggingProvider = taggingProvider;
    this.engineTypeProvider = engineTypeProvider;
    this.routerProvider = routerProvider;
    this.payloadUseCaseProvider = payloadUseCaseProvider;
    this.ctSettingsProvider = ctSettingsProvider;
    this.isCustomCashTreatmentProvider = isCustomCashTreatmentProvider;
  }

  @Override
  public VehiclePresenter get() {
    // Every call asks each provider again, so a provider that is not memoized hands this presenter
    // its own fresh dependency. The argument order must match newInstance() exactly, because
    // engineType is the only String and the flag the only boolean.
    return newInstance(interactorProvider.get(), sessionDataProvider.get(), taggingProvider.get(), engineTypeProvider.get(), routerProvider.get(), payloadUseCaseProvider.get(), ctSettingsProvider.get(), isCustomCashTreatmentProvider.get());
  }

  public static VehiclePresenter_Factory create(Provider<VehicleInteractor> interactorProvider,
      Provider<SessionData> sessionDataProvider, Provider<Tagging> taggingProvider,
      Provider<String> engineTypeProvider, Provider<VehicleDetailRouter> routerProvider,
      Provider<InpathPayloadUseCase> payloadUseCaseProvider,
      Provider<CTSettings> ctSettingsProvider,
      Provider<Boolean> isCustomCashTreatmentProvider) {
    return new VehiclePresenter_Factory(interactorProvider, sessionDataProvider, taggingProvider, engineTypeProvider, routerProvider, payloadUseCaseProvider, ctSettingsProvider, isCustomCashTreatmentProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the eight dependencies, and calls
   * the constructor with them unchanged.
   */
  public static VehiclePresenter newInstance(VehicleInteractor interactor, SessionData sessionData,
      Tagging tagging, String engineType, VehicleDetailRouter router,
      InpathPayloadUseCase payloadUseCase, CTSettings ctSettings, boolean isCustomCashTreatment) {
    return new VehiclePresenter(interactor, sessionData, tagging, engineType, router, payloadUseCase, ctSettings, isCustomCashTreatment);
  }
}

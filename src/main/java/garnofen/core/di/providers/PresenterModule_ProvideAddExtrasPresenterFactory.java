/*
 * Pairs a graph-facing get() with a static provideAddExtrasPresenter, which lets code build the
 * presenter from explicit arguments. Both paths end in PresenterModule.provideAddExtrasPresenter
 * followed by a null check on its result.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.extras.submodule.AddExtrasPresenter;
import garnofen.core.ui.modules.extras.submodule.ExtraSubModuleRouterInterface;
import garnofen.core.utils.tagging.Tagging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds an AddExtrasPresenter from session data, a router, tagging and the GarnofenActivity;
 * all four providers are resolved on each get(), so each presenter receives whatever instances
 * those bindings give at that moment.
 */
public final class PresenterModule_ProvideAddExtrasPresenterFactory implements Factory<AddExtrasPresenter> {
  /**
   * Held because provideAddExtrasPresenter is an instance method of PresenterModule; the same
   * module object serves every get().
   */
  private final PresenterModule module;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<ExtraSubModuleRouterInterface> extraSubModuleRouterInterfaceProvider;

  private final Provider<Tagging> taggingProvider;

  private final Provider<GarnofenActivity> garnofenActivityProvider;

  /**
   * Stores the module and providers without calling them, so the factory can be built before any
   * of these dependencies can be supplied.
   */
  public PresenterModule_ProvideAddExtrasPresenterFactory(PresenterModule module,
      Provider<SessionData> sessionDataProvider,
      Provider<ExtraSubModuleRouterInterface> extraSubModuleRouterInterfaceProvider,
      Provider<Tagging> taggingProvider, Provider<GarnofenActivity> garnofenActivityProvider) {
    this.module = module;
    this.sessionDataProvider = sessionDataProvider;
    this.extraSubModuleRouterInterfaceProvider = extraSubModuleRouterInterfaceProvider;
    this.taggingProvider = taggingProvider;
    this.garnofenActivityProvider = garnofenActivityProvider;
  }

  @Override
  public AddExtrasPresenter get() {
    // The providers run in the listed order, session data first and activity last, so an exception
    // from an earlier provider means the later ones are never called.
    return provideAddExtrasPresenter(module, sessionDataProvider.get(), extraSubModuleRouterInterfaceProvider.get(), taggingProvider.get(), garnofenActivityProvider.get());
  }

  public static PresenterModule_ProvideAddExtrasPresenterFactory create(PresenterModule module,
      Provider<SessionData> sessionDataProvider,
      Provider<ExtraSubModuleRouterInterface> extraSubModuleRouterInterfaceProvider,
      Provider<Tagging> taggingProvider, Provider<GarnofenActivity> garnofenActivityProvider) {
    return new PresenterModule_ProvideAddExtrasPresenterFactory(module, sessionDataProvider, extraSubModuleRouterInterfaceProvider, taggingProvider, garnofenActivityProvider);
  }

  public static AddExtrasPresenter provideAddExtrasPresenter(PresenterModule instance,
      SessionData sessionData, ExtraSubModuleRouterInterface extraSubModuleRouterInterface,
      Tagging tagging, GarnofenActivity garnofenActivity) {
    // Throws NullPointerException if the module returns null; null values from the individual
    // providers are not checked here and pass straight into the module.
    return Preconditions.checkNotNullFromProvides(instance.provideAddExtrasPresenter(sessionData, extraSubModuleRouterInterface, tagging, garnofenActivity));
  }
}

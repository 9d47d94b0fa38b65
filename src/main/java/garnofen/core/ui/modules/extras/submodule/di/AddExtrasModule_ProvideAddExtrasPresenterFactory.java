/*
 * Adapts the module's provideAddExtrasPresenter method to a Provider. Each get pulls the session
 * data, router and tagging from their providers. It then calls the static
 * provideAddExtrasPresenter, which delegates to the module and rejects a null result.
 * DaggerAddExtrasComponent wraps this factory so that the presenter is built once per component.
 */
package garnofen.core.ui.modules.extras.submodule.di;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.extras.submodule.AddExtrasPresenter;
import garnofen.core.ui.modules.extras.submodule.ExtraSubModuleRouterInterface;
import garnofen.core.utils.tagging.Tagging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddExtrasModule_ProvideAddExtrasPresenterFactory
    implements Factory<AddExtrasPresenter> {
  private final AddExtrasModule module;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<ExtraSubModuleRouterInterface> extraSubModuleRouterInterfaceProvider;

  private final Provider<Tagging> taggingProvider;

  public AddExtrasModule_ProvideAddExtrasPresenterFactory(AddExtrasModule module,
      Provider<SessionData> sessionDataProvider,
      Provider<ExtraSubModuleRouterInterface> extraSubModuleRouterInterfaceProvider,
      Provider<Tagging> taggingProvider) {
    this.module = module;
    this.sessionDataProvider = sessionDataProvider;
    this.extraSubModuleRouterInterfaceProvider = extraSubModuleRouterInterfaceProvider;
    this.taggingProvider = taggingProvider;
  }

  @Override
  public AddExtrasPresenter get() {
    // Nothing is cached here, so every get builds a new presenter and asks each dependency
    // provider again.
    return provideAddExtrasPresenter(
        module,
        sessionDataProvider.get(),
        extraSubModuleRouterInterfaceProvider.get(),
        taggingProvider.get());
  }

  public static AddExtrasModule_ProvideAddExtrasPresenterFactory create(AddExtrasModule module,
      Provider<SessionData> sessionDataProvider,
      Provider<ExtraSubModuleRouterInterface> extraSubModuleRouterInterfaceProvider,
      Provider<Tagging> taggingProvider) {
    return new AddExtrasModule_ProvideAddExtrasPresenterFactory(
        module, sessionDataProvider, extraSubModuleRouterInterfaceProvider, taggingProvider);
  }

  /**
   * Being static, this lets a caller that already holds the values build a presenter without a
   * factory instance.
   */
  public static AddExtrasPresenter provideAddExtrasPresenter(AddExtrasModule instance,
      SessionData sessionData, ExtraSubModuleRouterInterface router, Tagging tagging) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // the failure happens when the presenter is created rather than later in the fragment.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAddExtrasPresenter(sessionData, router, tagging));
  }
}

/*
 * Supplies an ExtrasListPresenter from PresenterModule using tagging, session data, languages and
 * a router. The four dependencies are held as providers and resolved only when get() runs, in the
 * order tagging, session data, languages, router. They are then passed to the static
 * provideExtrasListPresenter, which calls the module and rejects a null result.
 */
package garnofen.core.di.providers;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.extras.module.ExtrasListPresenter;
import garnofen.core.ui.modules.extras.module.ExtrasListRouterInterface;
import garnofen.core.utils.Languages;
import garnofen.core.utils.tagging.Tagging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideExtrasListPresenterFactory implements Factory<ExtrasListPresenter> {
  /**
   * Needed because provideExtrasListPresenter is an instance method of PresenterModule; the same
   * object is reused on each get().
   */
  private final PresenterModule module;

  private final Provider<Tagging> taggingProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<ExtrasListRouterInterface> routerProvider;

  public PresenterModule_ProvideExtrasListPresenterFactory(PresenterModule module,
      Provider<Tagging> taggingProvider, Provider<SessionData> sessionDataProvider,
      Provider<Languages> languagesProvider, Provider<ExtrasListRouterInterface> routerProvider) {
    this.module = module;
    this.taggingProvider = taggingProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.languagesProvider = languagesProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ExtrasListPresenter get() {
    // Each call asks all four providers again and invokes the module again, so whether two
    // presenters share their Tagging or SessionData depends on those bindings, not on this
    // factory.
    return provideExtrasListPresenter(module, taggingProvider.get(), sessionDataProvider.get(), languagesProvider.get(), routerProvider.get());
  }

  public static PresenterModule_ProvideExtrasListPresenterFactory create(PresenterModule module,
      Provider<Tagging> taggingProvider, Provider<SessionData> sessionDataProvider,
      Provider<Languages> languagesProvider,
      Provider<ExtrasListRouterInterface> routerProvider) {
    return new PresenterModule_ProvideExtrasListPresenterFactory(module, taggingProvider, sessionDataProvider, languagesProvider, routerProvider);
  }

  public static ExtrasListPresenter provideExtrasListPresenter(PresenterModule instance,
      Tagging tagging, SessionData sessionData, Languages languages,
      ExtrasListRouterInterface router) {
    return Preconditions.checkNotNullFromProvides(instance.provideExtrasListPresenter(tagging, sessionData, languages, router));
  }
}

package garnofen.core.di.providers;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.search.SearchRouterInterface;
import garnofen.core.ui.modules.search.presenter.SearchPresenterInterface;
import garnofen.core.utils.Languages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideSearchPresenterInterfaceFactory implements Factory<SearchPresenterInterface> {
  private final PresenterModule module;

  private final Provider<Languages> languagesProvider;

  private final Provider<SearchRouterInterface> routerProvider;

  private final Provider<SessionData> sessionDataProvider;

  public PresenterModule_ProvideSearchPresenterInterfaceFactory(PresenterModule module, Provider<Languages> languagesProvider, Provider<SearchRouterInterface> routerProvider, Provider<SessionData> sessionDataProvider) {
    this.module = module;
    this.languagesProvider = languagesProvider;
    this.routerProvider = routerProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public SearchPresenterInterface get() {
    return provideSearchPresenterInterface(module, languagesProvider.get(), routerProvider.get(), sessionDataProvider.get());
  }

  public static PresenterModule_ProvideSearchPresenterInterfaceFactory create(PresenterModule module, Provider<Languages> languagesProvider, Provider<SearchRouterInterface> routerProvider, Provider<SessionData> sessionDataProvider) {
    return new PresenterModule_ProvideSearchPresenterInterfaceFactory(module, languagesProvider, routerProvider, sessionDataProvider);
  }

  public static SearchPresenterInterface provideSearchPresenterInterface(PresenterModule instance, Languages languages, SearchRouterInterface router, SessionData sessionData) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchPresenterInterface(languages, router, sessionData));
  }
}

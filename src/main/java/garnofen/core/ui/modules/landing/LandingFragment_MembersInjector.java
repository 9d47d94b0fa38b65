/*
 * Fills a LandingFragment's five dependency fields by direct assignment: a ViewModel factory,
 * Languages, USPDisplayType, the landing router and SessionData. injectMembers pulls each value
 * from its Provider and routes it through a matching static setter. Those setters are public so
 * DaggerLandingComponent can call them with values it sources itself. Because the fields are
 * written directly, LandingFragment must keep them non-private.
 */
package garnofen.core.ui.modules.landing;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.base.USPDisplayType;
import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.landing.router.LandingRouterInterface;
import garnofen.core.utils.Languages;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandingFragment_MembersInjector implements MembersInjector<LandingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<USPDisplayType> uspDisplayTypeProvider;

  private final Provider<LandingRouterInterface> routerProvider;

  private final Provider<SessionData> sessionDataProvider;

  public LandingFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider,
      Provider<Languages> languagesProvider,
      Provider<USPDisplayType> uspDisplayTypeProvider,
      Provider<LandingRouterInterface> routerProvider,
      Provider<SessionData> sessionDataProvider) {
    this.viewModelFactoryModuleProvider = viewModelFactoryModuleProvider;
    this.languagesProvider = languagesProvider;
    this.uspDisplayTypeProvider = uspDisplayTypeProvider;
    this.routerProvider = routerProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, holding the five Providers; none of them is
   * read until injectMembers runs.
   */
  public static MembersInjector<LandingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider,
      Provider<Languages> languagesProvider,
      Provider<USPDisplayType> uspDisplayTypeProvider,
      Provider<LandingRouterInterface> routerProvider,
      Provider<SessionData> sessionDataProvider) {
    return new LandingFragment_MembersInjector(viewModelFactoryModuleProvider, languagesProvider, uspDisplayTypeProvider, routerProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(LandingFragment instance) {
    // Fields are filled one after another in this fixed order; if a Provider throws partway, the
    // fields already set stay set and the rest keep their previous values.
    injectViewModelFactoryModule(instance, viewModelFactoryModuleProvider.get());
    injectLanguages(instance, languagesProvider.get());
    injectUspDisplayType(instance, uspDisplayTypeProvider.get());
    injectRouter(instance, routerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * Plain field write with no null check; callers that need non-null values, such as
   * DaggerLandingComponent, check before calling.
   */
  public static void injectViewModelFactoryModule(LandingFragment instance,
      ViewModelProvider.Factory viewModelFactoryModule) {
    instance.viewModelFactoryModule = viewModelFactoryModule;
  }

  public static void injectLanguages(LandingFragment instance, Languages languages) {
    instance.languages = languages;
  }

  public static void injectUspDisplayType(LandingFragment instance,
      USPDisplayType uspDisplayType) {
    instance.uspDisplayType = uspDisplayType;
  }

  public static void injectRouter(LandingFragment instance, LandingRouterInterface router) {
    instance.router = router;
  }

  public static void injectSessionData(LandingFragment instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}

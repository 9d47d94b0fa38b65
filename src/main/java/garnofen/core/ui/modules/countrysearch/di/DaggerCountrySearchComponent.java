/*
 * Wires the country search screen. It builds the Context, view, interactor and presenter from
 * CountrySearchModule once per component, and takes SessionData, Languages, Tagging and the router
 * from an AppComponent. Builder collects both inputs, and build() refuses to go on if either is
 * missing. The constructor then runs initialize, which creates each provider after the ones it
 * depends on. inject pulls the cached presenter and view into a CountrySearchFragment, while the
 * nested adapters forward each get() to the matching AppComponent method and reject null.
 */
package garnofen.core.ui.modules.countrysearch.di;

import android.content.Context;

import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.ui.modules.countrysearch.CountrySearchFragment;
import garnofen.core.ui.modules.countrysearch.CountrySearchFragment_MembersInjector;
import garnofen.core.ui.modules.countrysearch.interactor.CountrySearchInteractor;
import garnofen.core.ui.modules.countrysearch.presenter.CountrySearchPresenter;
import garnofen.core.ui.modules.countrysearch.router.CountrySearchRouter;
import garnofen.core.ui.modules.countrysearch.view.CountrySearchView;
import garnofen.core.utils.Languages;
import garnofen.core.utils.tagging.Tagging;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCountrySearchComponent implements CountrySearchComponent {
  /**
   * These fields are set only in initialize, which the constructor calls, so all of them are
   * non-null before inject can run.
   */
  private Provider<Context> provideContextProvider;

  private Provider<CountrySearchView> provideViewProvider;

  private Provider<SessionData> sessionDataProvider;

  private Provider<Languages> languagesProvider;

  private Provider<Tagging> taggingProvider;

  private Provider<CountrySearchInteractor> provideInteractorProvider;

  private Provider<CountrySearchRouter> countrySearchRouterProvider;

  private Provider<CountrySearchPresenter> providePresenterProvider;

  private DaggerCountrySearchComponent(CountrySearchModule countrySearchModuleParam,
      AppComponent appComponentParam) {
    initialize(countrySearchModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each provider is created after those it takes as input. The view
   * provider needs provideContextProvider, and the presenter needs the view, interactor and router
   * providers. Reordering would pass null providers into create.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CountrySearchModule countrySearchModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck.provider memoizes the factory, so the module is asked for a Context at most once
    // per component and every consumer gets that same object.
    this.provideContextProvider = DoubleCheck.provider(CountrySearchModule_ProvideContextFactory.create(countrySearchModuleParam));
    this.provideViewProvider = DoubleCheck.provider(CountrySearchModule_ProvideViewFactory.create(countrySearchModuleParam, provideContextProvider));
    // These adapters are not wrapped in DoubleCheck, so each get() asks the AppComponent again,
    // and whether values are shared is decided there.
    this.sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponentParam);
    this.languagesProvider = new garnofen_core_di_AppComponent_languages(appComponentParam);
    this.taggingProvider = new garnofen_core_di_AppComponent_tagging(appComponentParam);
    this.provideInteractorProvider = DoubleCheck.provider(CountrySearchModule_ProvideInteractorFactory.create(countrySearchModuleParam, sessionDataProvider, languagesProvider, taggingProvider));
    this.countrySearchRouterProvider = new garnofen_core_di_AppComponent_countrySearchRouter(appComponentParam);
    this.providePresenterProvider = DoubleCheck.provider(CountrySearchModule_ProvidePresenterFactory.create(countrySearchModuleParam, provideViewProvider, provideInteractorProvider, countrySearchRouterProvider));
  }

  @Override
  public void inject(CountrySearchFragment target) {
    injectCountrySearchFragment(target);
  }

  /**
   * The presenter is read first. Its factory already pulls the view from the cached
   * provideViewProvider, so the view field set next holds the same instance the presenter
   * received.
   */
  private CountrySearchFragment injectCountrySearchFragment(CountrySearchFragment instance) {
    CountrySearchFragment_MembersInjector.injectCountrySearchPresenter(instance, providePresenterProvider.get());
    CountrySearchFragment_MembersInjector.injectView(instance, provideViewProvider.get());
    return instance;
  }

  public static final class Builder {
    private CountrySearchModule countrySearchModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument fails right here through checkNotNull rather than later at build time.
     */
    public Builder countrySearchModule(CountrySearchModule countrySearchModule) {
      this.countrySearchModule = Preconditions.checkNotNull(countrySearchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the class when its setter was
     * never called.
     */
    public CountrySearchComponent build() {
      Preconditions.checkBuilderRequirement(countrySearchModule, CountrySearchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCountrySearchComponent(countrySearchModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.countrySearchRouter to a Provider, and checkNotNullFromComponent throws if
   * the AppComponent returns null. The three classes below follow the same pattern for languages,
   * sessionData and tagging.
   */
  public static class garnofen_core_di_AppComponent_countrySearchRouter implements Provider<CountrySearchRouter> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_countrySearchRouter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CountrySearchRouter get() {
      return Preconditions.checkNotNullFromComponent(appComponent.countrySearchRouter());
    }
  }

  public static class garnofen_core_di_AppComponent_languages implements Provider<Languages> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_languages(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Languages get() {
      return Preconditions.checkNotNullFromComponent(appComponent.languages());
    }
  }

  public static class garnofen_core_di_AppComponent_sessionData implements Provider<SessionData> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_sessionData(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionData get() {
      return Preconditions.checkNotNullFromComponent(appComponent.sessionData());
    }
  }

  public static class garnofen_core_di_AppComponent_tagging implements Provider<Tagging> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_tagging(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Tagging get() {
      return Preconditions.checkNotNullFromComponent(appComponent.tagging());
    }
  }
}

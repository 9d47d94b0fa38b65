/*
 * Wires an AddExtrasFragment's presenter and view from an AddExtrasModule and an AppComponent. The
 * Builder takes both and refuses to build without either. The constructor then runs initialize
 * once to chain the providers: three adapters read session data, router and tagging from the
 * AppComponent, and module factories build the router, presenter, context and view on top of them.
 * The objects the module makes are wrapped in DoubleCheck, so each is created at most once per
 * component instance and every inject call reuses it.
 */
package garnofen.core.ui.modules.extras.submodule.di;

import android.content.Context;

import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.extras.submodule.AddExtrasFragment;
import garnofen.core.ui.modules.extras.submodule.AddExtrasFragment_MembersInjector;
import garnofen.core.ui.modules.extras.submodule.AddExtrasPresenter;
import garnofen.core.ui.modules.extras.submodule.ExtraSubModuleRouterInterface;
import garnofen.core.ui.modules.extras.submodule.widget.AddExtrasView;
import garnofen.core.utils.tagging.Tagging;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddExtrasComponent implements AddExtrasComponent {
  private Provider<SessionData> sessionDataProvider;

  private Provider<ExtraSubModuleRouterInterface> provideAddExtrasRouterProvider;

  private Provider<AddExtrasPresenter> provideAddExtrasPresenterProvider;

  private Provider<Context> provideContextProvider;

  private Provider<AddExtrasView> provideAddExtrasViewProvider;

  private Provider<RouterInterface> routerInterfaceProvider;

  private Provider<Tagging> taggingProvider;

  private DaggerAddExtrasComponent(AddExtrasModule addExtrasModuleParam,
      AppComponent appComponentParam) {
    initialize(addExtrasModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final AddExtrasModule addExtrasModuleParam, final AppComponent appComponentParam) {
    // The order matters. Each factory keeps the provider objects it is given, so a provider must
    // be assigned before the line that passes it on, or a null would be captured.
    this.sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponentParam);
    this.routerInterfaceProvider = new garnofen_core_di_AppComponent_routerInterface(appComponentParam);
    // DoubleCheck makes the router a single instance for this component, and the presenter factory
    // below receives that instance.
    this.provideAddExtrasRouterProvider = DoubleCheck.provider(AddExtrasModule_ProvideAddExtrasRouterFactory.create(addExtrasModuleParam, routerInterfaceProvider));
    this.taggingProvider = new garnofen_core_di_AppComponent_tagging(appComponentParam);
    // The presenter is cached too, so two fragments injected by the same component get the same
    // presenter instance.
    this.provideAddExtrasPresenterProvider = DoubleCheck.provider(AddExtrasModule_ProvideAddExtrasPresenterFactory.create(addExtrasModuleParam, sessionDataProvider, provideAddExtrasRouterProvider, taggingProvider));
    this.provideContextProvider = DoubleCheck.provider(AddExtrasModule_ProvideContextFactory.create(addExtrasModuleParam));
    // The view is built from the cached context, and both are created lazily on the first get.
    this.provideAddExtrasViewProvider = DoubleCheck.provider(AddExtrasModule_ProvideAddExtrasViewFactory.create(addExtrasModuleParam, provideContextProvider));
  }

  @Override
  public void inject(AddExtrasFragment addExtrasFragment) {
    injectAddExtrasFragment(addExtrasFragment);
  }

  /**
   * Calls the static setters instead of using an injector instance, and obtains the presenter
   * before the view.
   */
  private AddExtrasFragment injectAddExtrasFragment(AddExtrasFragment instance) {
    AddExtrasFragment_MembersInjector.injectAddExtrasPresenter(instance, provideAddExtrasPresenterProvider.get());
    AddExtrasFragment_MembersInjector.injectExtrasView(instance, provideAddExtrasViewProvider.get());
    return instance;
  }

  public static final class Builder {
    private AddExtrasModule addExtrasModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public AddExtrasComponent build() {
      // checkBuilderRequirement throws IllegalStateException when a setter was never called.
      Preconditions.checkBuilderRequirement(addExtrasModule, AddExtrasModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddExtrasComponent(addExtrasModule, appComponent);
    }

    public Builder addExtrasModule(AddExtrasModule addExtrasModule) {
      // A null argument raises NullPointerException at once, not at build time.
      this.addExtrasModule = Preconditions.checkNotNull(addExtrasModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Fetches session data from the AppComponent on every get, with no caching. A null result throws
   * NullPointerException.
   */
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

  /**
   * Works the same way for the router interface, which feeds the module's router factory rather
   * than the fragment.
   */
  public static class garnofen_core_di_AppComponent_routerInterface implements Provider<RouterInterface> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_routerInterface(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RouterInterface get() {
      return Preconditions.checkNotNullFromComponent(appComponent.routerInterface());
    }
  }

  /**
   * Works the same way for tagging, which only the presenter factory uses.
   */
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

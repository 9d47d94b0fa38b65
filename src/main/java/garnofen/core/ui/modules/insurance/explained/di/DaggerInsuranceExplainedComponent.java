/*
 * Builds the object graph for the insurance-explained screen and injects it into the fragment. The
 * Builder collects a module and an AppComponent, and both are required. The constructor runs
 * initialize once to chain the providers: context and session data feed the view, the app router
 * feeds the screen router, and view, router, session data and a UI builder feed the presenter.
 * Context, view, screen router and presenter are cached per component instance, while session
 * data, the app router and the UI builder are requested again on every use.
 */
package garnofen.core.ui.modules.insurance.explained.di;

import android.content.Context;

import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.insurance.explained.InsuranceExplainedFragment;
import garnofen.core.ui.modules.insurance.explained.InsuranceExplainedFragment_MembersInjector;
import garnofen.core.ui.modules.insurance.explained.InsuranceExplainedPresenterInterface;
import garnofen.core.ui.modules.insurance.explained.InsuranceExplainedRouterInterface;
import garnofen.core.ui.modules.insurance.explained.views.InsuranceExplainedView;
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedUiBuilder;
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedUiBuilder_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInsuranceExplainedComponent implements InsuranceExplainedComponent {
  /**
   * Each field is set once in initialize. Those wrapped in DoubleCheck call their factory at most
   * once and then keep returning that first instance.
   */
  private Provider<Context> provideContextProvider;

  private Provider<SessionData> sessionDataProvider;

  private Provider<InsuranceExplainedView> provideViewProvider;

  private Provider<RouterInterface> routerInterfaceProvider;

  private Provider<InsuranceExplainedRouterInterface> provideExplainedRouterProvider;

  /**
   * Not wrapped in DoubleCheck, so every get() goes through the factory again.
   */
  private Provider<InsuranceExplainedUiBuilder> insuranceExplainedUiBuilderProvider;

  private Provider<InsuranceExplainedPresenterInterface> providePresenterProvider;

  private DaggerInsuranceExplainedComponent(
      InsuranceExplainedModule insuranceExplainedModuleParam, AppComponent appComponentParam) {
    initialize(insuranceExplainedModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final InsuranceExplainedModule insuranceExplainedModuleParam,
      final AppComponent appComponentParam) {
    // Providers are created in dependency order because each factory captures the provider fields
    // above it. Moving a line below one of its users would hand that user a null field.
    this.provideContextProvider =
        DoubleCheck.provider(
            InsuranceExplainedModule_ProvideContextFactory.create(insuranceExplainedModuleParam));
    // Delegates to the AppComponent on every call without caching, so the app graph decides
    // whether the same SessionData comes back.
    this.sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponentParam);
    this.provideViewProvider =
        DoubleCheck.provider(
            InsuranceExplainedModule_ProvideViewFactory.create(
                insuranceExplainedModuleParam, provideContextProvider, sessionDataProvider));
    this.routerInterfaceProvider = new garnofen_core_di_AppComponent_routerInterface(appComponentParam);
    this.provideExplainedRouterProvider =
        DoubleCheck.provider(
            InsuranceExplainedModule_ProvideExplainedRouterFactory.create(
                insuranceExplainedModuleParam, routerInterfaceProvider));
    this.insuranceExplainedUiBuilderProvider =
        InsuranceExplainedUiBuilder_Factory.create(sessionDataProvider);
    // The presenter receives the same cached view that injectView later sets on the fragment,
    // because both come from provideViewProvider.
    this.providePresenterProvider =
        DoubleCheck.provider(
            InsuranceExplainedModule_ProvidePresenterFactory.create(
                insuranceExplainedModuleParam,
                provideViewProvider,
                provideExplainedRouterProvider,
                sessionDataProvider,
                insuranceExplainedUiBuilderProvider));
  }

  @Override
  public void inject(InsuranceExplainedFragment fragment) {
    injectInsuranceExplainedFragment(fragment);
  }

  private InsuranceExplainedFragment injectInsuranceExplainedFragment(
      InsuranceExplainedFragment instance) {
    // Resolving the presenter first also creates the view if it does not exist yet, so the view
    // get() on the next line returns that same instance.
    InsuranceExplainedFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    InsuranceExplainedFragment_MembersInjector.injectView(instance, provideViewProvider.get());
    return instance;
  }

  /**
   * Setters reject null at once, and build() throws IllegalStateException if either input was
   * never set.
   */
  public static final class Builder {
    private InsuranceExplainedModule insuranceExplainedModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder insuranceExplainedModule(InsuranceExplainedModule insuranceExplainedModule) {
      this.insuranceExplainedModule = Preconditions.checkNotNull(insuranceExplainedModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public InsuranceExplainedComponent build() {
      Preconditions.checkBuilderRequirement(insuranceExplainedModule, InsuranceExplainedModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInsuranceExplainedComponent(insuranceExplainedModule, appComponent);
    }
  }

  /**
   * Adapts the AppComponent's sessionData() to a Provider and throws NullPointerException if the
   * app graph returns null.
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
   * Same adapter for the app's RouterInterface, with the same null check.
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
}

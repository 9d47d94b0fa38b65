/*
 * Builds the presenter by calling the module's providePresenter with a view, a screen router,
 * session data and a UI builder, each taken from its provider when get() runs. The static create
 * pairs the module with the providers, and the static providePresenter lets a caller supply ready
 * instances instead. The factory keeps no result, so every get() calls the module again unless a
 * caching provider wraps it, as the component does.
 */
package garnofen.core.ui.modules.insurance.explained.di;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.insurance.explained.InsuranceExplainedPresenterInterface;
import garnofen.core.ui.modules.insurance.explained.InsuranceExplainedRouterInterface;
import garnofen.core.ui.modules.insurance.explained.views.InsuranceExplainedView;
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedUiBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsuranceExplainedModule_ProvidePresenterFactory
    implements Factory<InsuranceExplainedPresenterInterface> {
  /**
   * Module supplied by the component's builder; its providePresenter performs the actual
   * construction.
   */
  private final InsuranceExplainedModule module;

  private final Provider<InsuranceExplainedView> viewProvider;

  private final Provider<InsuranceExplainedRouterInterface> routerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<InsuranceExplainedUiBuilder> dynamicUiBuilderProvider;

  public InsuranceExplainedModule_ProvidePresenterFactory(
      InsuranceExplainedModule module,
      Provider<InsuranceExplainedView> viewProvider,
      Provider<InsuranceExplainedRouterInterface> routerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<InsuranceExplainedUiBuilder> dynamicUiBuilderProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.routerProvider = routerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.dynamicUiBuilderProvider = dynamicUiBuilderProvider;
  }

  @Override
  public InsuranceExplainedPresenterInterface get() {
    // All four dependencies are resolved in argument order before the module is called. If any
    // provider fails, the module is never reached.
    return providePresenter(
        module,
        viewProvider.get(),
        routerProvider.get(),
        sessionDataProvider.get(),
        dynamicUiBuilderProvider.get());
  }

  public static InsuranceExplainedModule_ProvidePresenterFactory create(
      InsuranceExplainedModule module,
      Provider<InsuranceExplainedView> viewProvider,
      Provider<InsuranceExplainedRouterInterface> routerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<InsuranceExplainedUiBuilder> dynamicUiBuilderProvider) {
    // Only stores the references; no provider is called until get().
    return new InsuranceExplainedModule_ProvidePresenterFactory(
        module, viewProvider, routerProvider, sessionDataProvider, dynamicUiBuilderProvider);
  }

  /** Proxies {@link InsuranceExplainedModule#providePresenter(InsuranceExplainedView, InsuranceExplainedRouterInterface, SessionData, InsuranceExplainedUiBuilder)}. */
  public static InsuranceExplainedPresenterInterface providePresenter(
      InsuranceExplainedModule instance,
      InsuranceExplainedView view,
      InsuranceExplainedRouterInterface router,
      SessionData sessionData,
      InsuranceExplainedUiBuilder dynamicUiBuilder) {
    // Throws NullPointerException if the module method returns null, so get() never yields a null
    // presenter.
    return Preconditions.checkNotNullFromProvides(
        instance.providePresenter(view, router, sessionData, dynamicUiBuilder));
  }
}

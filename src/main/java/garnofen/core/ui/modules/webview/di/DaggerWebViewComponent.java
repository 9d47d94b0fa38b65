package garnofen.core.ui.modules.webview.di;

import android.content.Context;

import garnofen.core.di.AppComponent;
import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.webview.WebViewFragment;
import garnofen.core.ui.modules.webview.WebViewFragment_MembersInjector;
import garnofen.core.ui.modules.webview.router.WebViewRouter;
import garnofen.core.ui.modules.webview.ui.WebView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerWebViewComponent implements WebViewComponent {
  private Provider<Context> provideContextProvider;

  private Provider<RouterInterface> routerInterfaceProvider;

  private Provider<WebViewRouter> provideWebViewRouterProvider;

  private Provider<WebView> provideViewProvider;

  private DaggerWebViewComponent(WebViewModule webViewModuleParam,
      AppComponent appComponentParam) {

    initialize(webViewModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final WebViewModule webViewModuleParam,
      final AppComponent appComponentParam) {
    // Context and view are wrapped in DoubleCheck, so each is created once per component; the view
    // factory reuses the cached context instead of asking the module again.
    this.provideContextProvider = DoubleCheck.provider(WebViewModule_ProvideContextFactory.create(webViewModuleParam));
    this.provideViewProvider = DoubleCheck.provider(WebViewModule_ProvideViewFactory.create(webViewModuleParam, provideContextProvider));
    // The router interface is not owned by this component; every get() asks the AppComponent for
    // it again.
    this.routerInterfaceProvider = new garnofen_core_di_AppComponent_routerInterface(appComponentParam);
    // The web view router is cached here, so a component injected into several fragments hands
    // them the same router.
    this.provideWebViewRouterProvider = DoubleCheck.provider(WebViewModule_ProvideWebViewRouterFactory.create(webViewModuleParam, routerInterfaceProvider));
  }

  @Override
  public void inject(WebViewFragment webViewFragment) {
    injectWebViewFragment(webViewFragment);
  }

  // The view is injected before the router; both come from cached providers, so repeated
  // injections reuse the same instances.
  private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
    WebViewFragment_MembersInjector.injectView(instance, provideViewProvider.get());
    WebViewFragment_MembersInjector.injectRouter(instance, provideWebViewRouterProvider.get());
    return instance;
  }

  public static final class Builder {
    private WebViewModule webViewModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder webViewModule(WebViewModule webViewModule) {
      this.webViewModule = Preconditions.checkNotNull(webViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both the module and the app component must be set before build, or checkBuilderRequirement
     * throws IllegalStateException.
     */
    public WebViewComponent build() {
      Preconditions.checkBuilderRequirement(webViewModule, WebViewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWebViewComponent(webViewModule, appComponent);
    }
  }

  // Adapts the AppComponent's provision method to a Provider and rejects a null router.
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

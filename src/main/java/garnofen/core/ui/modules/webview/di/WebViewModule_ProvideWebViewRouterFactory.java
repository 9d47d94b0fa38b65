package garnofen.core.ui.modules.webview.di;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.webview.router.WebViewRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebViewModule_ProvideWebViewRouterFactory implements Factory<WebViewRouter> {
  private final WebViewModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public WebViewModule_ProvideWebViewRouterFactory(WebViewModule module, Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  @Override
  public WebViewRouter get() {
    return provideWebViewRouter(module, routerInterfaceProvider.get());
  }

  public static WebViewModule_ProvideWebViewRouterFactory create(WebViewModule module, Provider<RouterInterface> routerInterfaceProvider) {
    return new WebViewModule_ProvideWebViewRouterFactory(module, routerInterfaceProvider);
  }

  public static WebViewRouter provideWebViewRouter(WebViewModule instance, RouterInterface routerInterface) {
    return Preconditions.checkNotNullFromProvides(instance.provideWebViewRouter(routerInterface));
  }
}

/*
 * Fills the view and router fields of a WebViewFragment for Dagger. injectMembers takes one value
 * from each provider on every call and assigns the view first, then the router. The static setters
 * write straight to the fragment's fields, so they can also be called with values that did not
 * come from the providers.
 */
package garnofen.core.ui.modules.webview;

import garnofen.core.ui.modules.webview.router.WebViewRouter;
import garnofen.core.ui.modules.webview.ui.WebView;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<WebView> viewProvider;

  private final Provider<WebViewRouter> routerProvider;

  public WebViewFragment_MembersInjector(Provider<WebView> viewProvider,
      Provider<WebViewRouter> routerProvider) {
    this.viewProvider = viewProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<WebViewFragment> create(Provider<WebView> viewProvider,
      Provider<WebViewRouter> routerProvider) {
    return new WebViewFragment_MembersInjector(viewProvider, routerProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    injectView(instance, viewProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  // Plain field assignment, so view must stay visible within this package; injecting the same
  // fragment again overwrites the existing value.
  public static void injectView(WebViewFragment instance, WebView view) {
    instance.view = view;
  }

  // Same direct assignment as injectView, but for the router field.
  public static void injectRouter(WebViewFragment instance, WebViewRouter router) {
    instance.router = router;
  }
}

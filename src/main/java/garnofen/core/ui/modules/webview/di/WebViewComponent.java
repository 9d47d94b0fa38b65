package garnofen.core.ui.modules.webview.di;

import garnofen.core.ui.modules.webview.WebViewFragment;

/**
 * This is a Dagger Component that will provide each webViewFragment instance with
 * a WebView and a Router. It depends on the application component, which supplies
 * what the router needs.
 */
@WebViewScope
public interface WebViewComponent {
    /**
     * Fills the fragment's injected view and router fields; call before the fragment uses either.
     */
    void inject(WebViewFragment fragment);
}

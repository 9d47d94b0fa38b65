package garnofen.core.ui.modules.webview.router;

public interface WebViewRouter {

    void closeWebView();

}

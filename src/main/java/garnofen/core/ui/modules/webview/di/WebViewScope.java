package garnofen.core.ui.modules.webview.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Scope for the webview dependency injection
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface WebViewScope {
}

package com.caltarix.app.android.view.interfaces;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

/**
 * Bridge that a payment web page calls (as "android" in JavaScript) to hand back the body of its
 * form. The listener is called on the main thread, because the bridge runs on a WebView thread.
 */
public class WebViewJavascriptInterface {

  private final Listener listener;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  public WebViewJavascriptInterface(Listener listener) {
    this.listener = listener;
  }

  @JavascriptInterface
  public void processFormData(final String body) {
    mainHandler.post(() -> listener.onFormDataParsed(body));
  }

  public interface Listener {
    void onFormDataParsed(String body);
  }
}

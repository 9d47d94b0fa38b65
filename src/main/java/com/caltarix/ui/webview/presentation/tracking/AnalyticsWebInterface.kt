/*
 * Exposes two methods to page JavaScript and passes their arguments to the web view tracker
 * controller.
 */
package com.caltarix.ui.webview.presentation.tracking

import android.webkit.JavascriptInterface
import com.caltarix.domain.common.tracking.WebViewTrackerController

/**
 * Analytics web interface.
 */
class AnalyticsWebInterface(private val webViewTrackerController: WebViewTrackerController) {

  @JavascriptInterface
  fun logEvent(name: String, jsonParams: String) {
    webViewTrackerController.trackEvent(name, jsonParams)
  }

  @JavascriptInterface
  fun setUserProperty(name: String, value: String?) {
    // A null property value is dropped and never reaches the tracker.
    value?.let { webViewTrackerController.trackUserProperty(name, it) }
  }
}

package com.caltarix.ui.webview.ui

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import com.caltarix.domain.adapter.GetLocalizablesInterface

/**
 * Custom webView client
 * It controls all the webview's behaviour for the current page loaded
 * It handles external handling for specific protocols like the telephone protocol
 */
open class CustomWebViewClient(
  val localizables: GetLocalizablesInterface,
  val onDeeplinkAction: (String) -> Unit,
  val onPageLoaded: (String) -> Unit
) : WebViewClient() {

  /**
   * A non-null URL with a known protocol is sent to an external app or to the deeplink callback,
   * and the method returns true. Any other URL is loaded into this same web view, and the method
   * returns false. A null URL is ignored and the method returns false.
   */
  override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
    var handled = false
    if (url != null) {
      when (getProtocolType(url)) {
        ProtocolType.TELEPHONE -> {
          view.context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
          handled = true
        }
        ProtocolType.WHATSAPP -> {
          view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
          handled = true
        }
        ProtocolType.DEEPLINK -> {
          onDeeplinkAction(url)
          handled = true
        }
        ProtocolType.PDF -> {
          view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
          handled = true
        }
        else -> view.loadUrl(url)
      }
    }

    return handled
  }

  override fun onPageFinished(view: WebView, url: String) {
    super.onPageFinished(view, url)
    // Runs after the base handling, passing the finished URL to the caller's callback.
    onPageLoaded(url)
  }

  /**
   * Checks run in order and the first match wins. "tel:123" gives TELEPHONE. A URL in the app's
   * deeplink scheme that ends with ".pdf" gives DEEPLINK. "file.pdf?x=1" gives OTHER, because the
   * PDF check tests only the URL's ending.
   */
  private fun getProtocolType(url: String): ProtocolType {
    return when {
      url.startsWith(TELEPHONE_PROTOCOL) -> {
        ProtocolType.TELEPHONE
      }
      url.startsWith(WHATSAPP_PROTOCOL) -> {
        ProtocolType.WHATSAPP
      }
      // The scheme is looked up from localizables on every call, using DEEPLINK_SCHEME as the key.
      url.startsWith(localizables.getString(DEEPLINK_SCHEME)) -> {
        ProtocolType.DEEPLINK
      }
      url.endsWith(PDF_PROTOCOL) -> {
        ProtocolType.PDF
      }
      else -> {
        ProtocolType.OTHER
      }
    }
  }

  enum class ProtocolType {
    TELEPHONE, WHATSAPP, DEEPLINK, PDF, OTHER
  }

  companion object {
    private const val TELEPHONE_PROTOCOL = "tel"
    private const val WHATSAPP_PROTOCOL = "whatsapp://"
    private const val PDF_PROTOCOL = ".pdf"
    /**
     * This is a localizables key, not the scheme itself.
     */
    private const val DEEPLINK_SCHEME = "deeplink_scheme_app_identifier"
  }
}

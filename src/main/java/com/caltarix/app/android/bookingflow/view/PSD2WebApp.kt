/*
 * Exposes postMessage to WebView JavaScript and forwards each string unchanged to the Callback.
 */
package com.caltarix.app.android.bookingflow.view

import android.webkit.JavascriptInterface

open class PSD2WebApp(val listener: Callback) {

    interface Callback {
        fun postMessage(msg: String?)
    }

    @JavascriptInterface
    fun postMessage(json: String) = listener.postMessage(json)

}

/*
 * Opens a web view activity with a close behaviour, built from a page model. The model's URL and
 * each of its non-null optional fields are copied into intent extras. Absent fields are left out
 * of the intent rather than written as null. The close-behaviour extra is always set to the
 * resolve-feedback type, whatever the model holds.
 */
package com.caltarix.mytripdetails.presentation.incident.webview

import android.app.Activity
import android.content.Intent

import com.caltarix.common.WebViewPageModel
import com.caltarix.domain.navigation.Page
import com.caltarix.ui.webview.closeBehaviours.CloseBehaviourType
import com.caltarix.ui.webview.ui.WebViewActivityWithCloseBehaviour

class ResolvedFeedbackWebViewPage(private val activity: Activity) : Page<WebViewPageModel> {
    override fun navigate(webViewPageModel: WebViewPageModel?) {
        // A null model opens nothing and starts no activity.
        if (webViewPageModel == null) return
        val intent = Intent(activity, WebViewActivityWithCloseBehaviour::class.java)
        intent.putExtra("URL_web", webViewPageModel.url)
        webViewPageModel.title?.let { intent.putExtra("webViewTitle", it) }
        webViewPageModel.cookie?.let { intent.putExtra("extra_cookie", it) }
        webViewPageModel.screenNameForTracking
            ?.let { intent.putExtra("track_webview_screen_name", it) }
        webViewPageModel.isEnableNavigateBack
            ?.let { intent.putExtra("EXTRA_CAN_NAVIGATE_BACK", it) }
        webViewPageModel.showHomeIcon?.let { intent.putExtra("showHomeIcon", it) }
        webViewPageModel.showVoucherInCar
            ?.let { intent.putExtra("extra_show_voucher_in_car", it) }
        webViewPageModel.isPrimeHotelsEnabled
            ?.let { intent.putExtra("EXTRA_PRIME_HOTELS", it) }
        // Written after the model fields and independent of them, so every launch from this page
        // carries the resolve-feedback close type.
        intent.putExtra("close_behaviour", CloseBehaviourType.RESOLVE_FEEDBACK)
        activity.startActivity(intent)
    }
}

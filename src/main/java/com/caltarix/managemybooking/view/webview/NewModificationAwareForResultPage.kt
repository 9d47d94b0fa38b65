/*
 * Opens WebViewActivityWithCloseBehaviour with the new-modification-aware close behaviour and
 * reports through the callback whether it finished with RESULT_OK. The url and close behaviour are
 * always passed. Each optional page-model field is put as an extra only when it is non-null, so
 * the activity sees an absent extra rather than a null one. The result comes back asynchronously
 * through OnActivityResultHelper, not from this method's return.
 */
package com.caltarix.managemybooking.view.webview

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.caltarix.common.WebViewPageModel
import com.caltarix.domain.navigation.PageWithResult
import com.caltarix.ui.navigation.OnActivityResultHelper
import com.caltarix.ui.webview.closeBehaviours.CloseBehaviourType
import com.caltarix.ui.webview.ui.WebViewActivityWithCloseBehaviour

class NewModificationAwareForResultPage(private val activity: Activity, private val onActivityResultHelper: OnActivityResultHelper) :
    PageWithResult<WebViewPageModel, Boolean> {
    override fun navigate(param: WebViewPageModel, callback: (Boolean) -> Unit) {
        val intent = Intent(activity, WebViewActivityWithCloseBehaviour::class.java)
        intent.putExtra("URL_web", param.url)
        intent.putExtra("close_behaviour", CloseBehaviourType.NEW_MODIFICATION_AWARE)
        param.title?.let {
            intent.putExtra("webViewTitle", it)
        }
        param.cookie?.let {
            intent.putExtra("extra_cookie", it)
        }
        param.screenNameForTracking?.let {
            intent.putExtra("track_webview_screen_name", it)
        }
        param.isEnableNavigateBack?.let {
            intent.putExtra("EXTRA_CAN_NAVIGATE_BACK", it)
        }
        param.showHomeIcon?.let {
            intent.putExtra("showHomeIcon", it)
        }
        param.showVoucherInCar?.let { it ->
            intent.putExtra("extra_show_voucher_in_car", it)
        }
        param.isPrimeHotelsEnabled?.let { it ->
            intent.putExtra("EXTRA_PRIME_HOTELS", it)
        }
        // The activity is cast to FragmentActivity, so building this page with a plain Activity
        // throws ClassCastException here. The callback gets true only when both the result code is
        // RESULT_OK and the request code is 213. Cancelling, or any other result code, gives
        // false.
        this.onActivityResultHelper.launchActivityForResult(
            activity as FragmentActivity,
            intent,
            213
        ) { requestCode, resultCode, data ->
            val isResultOk = resultCode == Activity.RESULT_OK && requestCode == 213
            callback(isResultOk)
        }
    }
}

/*
 * Launches the close-behaviour web view activity for a result, set to the redemption-aware close
 * rule. A model is stored either from a two-string list or from a full page model, and navigate()
 * turns it into Intent extras; navigate() with no stored model does nothing.
 */
package com.caltarix.incidents.view.webview

import android.app.Activity
import android.content.Intent
import com.caltarix.common.WebViewPageModel
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.domain.navigation.Page
import com.caltarix.ui.webview.closeBehaviours.CloseBehaviourType
import com.caltarix.ui.webview.ui.WebViewActivityWithCloseBehaviour

class RedemptionAwareForResultPage(private val activity: Activity) : Page<WebViewPageModel>, AutoPage<List<String>> {

    /**
     * Set only by the setParams overloads and stays null until one runs.
     */
    private var model: WebViewPageModel? = null

    override fun navigate() {
        val localModel = model
        if (localModel != null) {
            val intent =
                Intent(activity, WebViewActivityWithCloseBehaviour::class.java)

            // Selects the redemption-aware close rule in the launched activity.
            intent.putExtra("close_behaviour", CloseBehaviourType.REDEMPTION_AWARE)
            intent.putExtra("URL_web", localModel.url)
            // Optional model fields become extras only when non-null, so absent values are missing
            // extras, not nulls.
            localModel.title?.let {
                intent.putExtra("webViewTitle", it)
            }
            localModel.cookie?.let {
                intent.putExtra("extra_cookie", it)
            }
            localModel.screenNameForTracking?.let {
                intent.putExtra("track_webview_screen_name", it)
            }
            localModel.isEnableNavigateBack?.let {
                intent.putExtra(
                    "EXTRA_CAN_NAVIGATE_BACK",
                    it
                )
            }
            localModel.showHomeIcon?.let {
                intent.putExtra(
                    "showHomeIcon",
                    it
                )
            }
            localModel.showVoucherInCar?.let {
                intent.putExtra(
                    "extra_show_voucher_in_car",
                    it
                )
            }
            localModel.isPrimeHotelsEnabled?.let {
                intent.putExtra(
                    "EXTRA_PRIME_HOTELS",
                    it
                )
            }
            // Request code 1; the result returns to this activity's onActivityResult.
            activity.startActivityForResult(intent, 1)
        }
    }

    override fun navigate(localModel: WebViewPageModel?) {
        if (localModel != null) {
            setParams(localModel)
            navigate()
        }
    }

    override fun setParams(params: List<String>) {
        // Needs at least two entries and throws IndexOutOfBoundsException otherwise; every other
        // constructor argument is fixed to null or false.
        model = WebViewPageModel(params[0], null, null, params[1], null, false, null, null, null)
    }

    private fun setParams(params: WebViewPageModel) {
        model = params
    }
}

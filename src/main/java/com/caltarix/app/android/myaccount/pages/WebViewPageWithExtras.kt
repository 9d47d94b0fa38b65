/*
 * Opens a WebViewPageModel's URL, downloading it through PdfDownloader when it contains ".pdf" and
 * otherwise launching CaltarixWebViewActivity with the model's settings as extras. As in
 * WebViewPage, navigate(param) stores the model and navigates at once, while setParams followed by
 * navigate() defers the launch. A null param or an unset model does nothing.
 */
package com.caltarix.app.android.myaccount.pages

import android.app.Activity
import android.content.Intent

import com.caltarix.app.android.lib.utils.PdfDownloader
import com.caltarix.common.WebViewPageModel
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.domain.navigation.Page
import com.caltarix.ui.webview.ui.CaltarixWebViewActivity

class WebViewPageWithExtras(private val activity: Activity) : Page<WebViewPageModel>, AutoPage<WebViewPageModel> {

    private var model: WebViewPageModel? = null

    override fun navigate(param: WebViewPageModel?) {
        param?.let {
            setParams(it)
            navigate()
        }
    }

    override fun setParams(params: WebViewPageModel) {
        model = params
    }

    override fun navigate() {
        model?.apply {
            when {
                url.containsPdf() -> PdfDownloader(activity).execute(this.url)
                else -> {
                    Intent(activity, CaltarixWebViewActivity::class.java).apply {
                        // These extra keys must match the ones CaltarixWebViewActivity reads. A typo
                        // silently drops the setting.
                        putExtra("URL_web", url)
                        // Each optional setting is added only when it is non-null, so a missing
                        // value leaves its key absent from the intent instead of carrying null.
                        cookie?.also {
                            putExtra("extra_cookie", it)
                        }
                        screenNameForTracking?.also {
                            putExtra("track_webview_screen_name", it)
                        }
                        isEnableNavigateBack?.also {
                            putExtra("EXTRA_CAN_NAVIGATE_BACK", it)
                        }
                        showHomeIcon?.also {
                            putExtra("showHomeIcon", it)
                        }
                        showVoucherInCar?.also {
                            putExtra("extra_show_voucher_in_car", it)
                        }
                        isPrimeHotelsEnabled?.also {
                            putExtra("EXTRA_PRIME_HOTELS", it)
                        }
                        activity.startActivity(this)

                    }
                }
            }
        }
    }
}

/**
 * The receiver is nullable and a null string returns false, so a null url counts as not a PDF.
 * Because it is private at top level, this extension does not clash with the one in WebViewPage.
 */
private fun String?.containsPdf() = this?.contains(".pdf") == true

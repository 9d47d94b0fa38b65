/*
 * Opens a URL either as a PDF download or in CaltarixWebViewActivity, decided only by whether the
 * string contains ".pdf". Callers can pass the URL to navigate(param), or store it with setParams
 * and call the no-argument navigate later. With no URL stored, navigate does nothing.
 */
package com.caltarix.app.android.myaccount.pages

import android.app.Activity
import android.content.Intent

import com.caltarix.app.android.lib.utils.PdfDownloader
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.domain.navigation.Page
import com.caltarix.ui.webview.ui.CaltarixWebViewActivity

class WebViewPage(private val activity: Activity) : Page<String>, AutoPage<String> {
    private var url: String? = null

    override fun setParams(params: String) {
        url = params
    }

    override fun navigate() {
        // The outer@ label lets the inner Intent apply refer back to the URL string, because a
        // plain this there is the Intent.
        url?.apply outer@{
            when {
                containsPdf() -> PdfDownloader(activity).execute(this)
                else ->
                    Intent(activity, CaltarixWebViewActivity::class.java).apply {
                        putExtra(URL_WEB, this@outer)
                        activity.startActivity(this)
                    }
            }
        }
    }

    override fun navigate(param: String?) {
        param?.let {
            setParams(it)
            navigate()
        }
    }

}

/**
 * This key must match what CaltarixWebViewActivity reads. ManageMyBookingWebViewPage uses the same
 * value.
 */
private const val URL_WEB = "URL_web"
private fun String.containsPdf() = this.contains(".pdf")

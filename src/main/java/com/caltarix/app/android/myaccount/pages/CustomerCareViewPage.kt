/*
 * Opens a customer care link taken from a string map. A URL containing ".pdf" goes to
 * PdfDownloader, and any other URL opens CustomerCareWebViewActivity with the whole map. Callers
 * either pass the map to navigate(param), or call setParams first and then the no-argument
 * navigate.
 */
package com.caltarix.app.android.myaccount.pages

import android.app.Activity

import com.caltarix.app.android.lib.activities.CustomerCareWebViewActivity
import com.caltarix.app.android.lib.utils.PdfDownloader
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.domain.navigation.Page

class CustomerCareViewPage(private val activity: Activity) : Page<Map<String, String?>>, AutoPage<Map<String, String?>> {
    private var params: Map<String, String?>? = null

    override fun setParams(params: Map<String, String?>) {
        this.params = params
    }

    override fun navigate() {
        params?.let { extras ->
            val url = extras["URL_web"] ?: return
            when {
                url.containsPdf() -> PdfDownloader(activity).execute(url)
                else -> activity.startActivity(CustomerCareWebViewActivity.newInstance(activity, extras))
            }
        }
    }

    override fun navigate(param: Map<String, String?>?) {
        param?.let {
            setParams(it)
            navigate()
        }
    }

    private fun String.containsPdf() = this.contains(".pdf")
}

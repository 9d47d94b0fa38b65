/*
 * Opens the URL carried in the link's query inside a webview. It always appends webview=true so
 * the loaded page can tell it is shown in the app. getAction writes the mutable webviewUrl field,
 * and addWebviewParam then reads and rewrites it, so the two must run in that order.
 */
package com.caltarix.home.deeplinks

import com.caltarix.domain.deeplinks.Action
import com.caltarix.domain.deeplinks.ActionBuilderWithAutoLogin
import com.caltarix.domain.deeplinks.DeeplinkType
import com.caltarix.domain.deeplinks.EmailExtractorHelper
import com.caltarix.domain.deeplinks.OpenUrlModel
import com.caltarix.domain.navigation.DeepLinkPage
import java.net.URI

class OpenUniversalLinkWebviewBuilder(
    private val openUrlPage: DeepLinkPage<OpenUrlModel>,
    emailExtractor: EmailExtractorHelper
) : ActionBuilderWithAutoLogin(emailExtractor) {

    companion object {
        const val KEY = "webview"
        const val VALUE = "true"
        const val QUESTION_MARK = "?"
        const val AMPERSAND = "&"
    }

    var webviewUrl: String? = null

    public override fun getAction(uri: URI): Action<*, *> {
        val rawQuery = uri.rawQuery
        // Every "url=" is removed and the rest of the raw query stays percent-encoded, so
        // "url=site/page" gives "site/page".
        webviewUrl = rawQuery.replace("url=", "")
        addWebviewParam()
        return Action(DeeplinkType.OPENURL, OpenUrlModel(webviewUrl), openUrlPage)
    }

    private fun addWebviewParam() {
        webviewUrl?.let { url ->
            val separator = if (url.contains(QUESTION_MARK)) AMPERSAND else QUESTION_MARK
            webviewUrl = "$url$separator$KEY=$VALUE"
        }
    }

}

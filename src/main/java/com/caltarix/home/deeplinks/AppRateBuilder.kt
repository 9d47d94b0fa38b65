/*
 * Maps an app-rate deep link to a page. Either of the two feedback paths opens the feedback page
 * with that path as its argument; any other path opens the plain app-rate page with no argument.
 */
package com.caltarix.home.deeplinks

import com.caltarix.domain.deeplinks.Action
import com.caltarix.domain.deeplinks.ActionBuilderWithAutoLogin
import com.caltarix.domain.deeplinks.DeeplinkType
import com.caltarix.domain.deeplinks.EmailExtractorHelper
import com.caltarix.domain.navigation.DeepLinkPage

import java.net.URI

class AppRateBuilder(
        private val appRatePage: DeepLinkPage<Void?>,
        private val appRateFeedbackPage: DeepLinkPage<String>,
        emailExtractor: EmailExtractorHelper) : ActionBuilderWithAutoLogin(emailExtractor) {
    override fun getAction(uri: URI): Action<*, *> {
        // The match is exact, so /feedback/thanks/ with a trailing slash falls to the plain page.
        val uriParam =
            if (uri.path == THANKS_PATH || uri.path == HELP_IMPROVE_PATH) uri.path
            else null
        return if (uriParam != null) Action(DeeplinkType.APP_RATE, uriParam, appRateFeedbackPage)
        else Action(DeeplinkType.APP_RATE, null, appRatePage)
    }

    companion object {
        private const val THANKS_PATH = "/feedback/thanks"
        private const val HELP_IMPROVE_PATH = "/feedback/help_improve"
    }
}

/*
 * Sends every deep link it receives to the home page with type OTHER and no argument, without
 * reading the link.
 */
package com.caltarix.home.deeplinks

import com.caltarix.domain.deeplinks.Action
import com.caltarix.domain.deeplinks.ActionBuilderWithAutoLogin
import com.caltarix.domain.deeplinks.DeeplinkType
import com.caltarix.domain.deeplinks.EmailExtractorHelper
import com.caltarix.domain.navigation.DeepLinkPage

import java.net.URI

class HomeBuilder(
        private val homePage: DeepLinkPage<Void?>,
        emailExtractor: EmailExtractorHelper) : ActionBuilderWithAutoLogin(emailExtractor) {
    override fun getAction(uri: URI): Action<*, *> {
        return Action(DeeplinkType.OTHER, null, homePage)
    }
}

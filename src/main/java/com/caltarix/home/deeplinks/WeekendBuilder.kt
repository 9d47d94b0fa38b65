/*
 * Builds a WEEKEND deeplink action that always opens the weekend page, whatever the URI's path or
 * query holds.
 */
package com.caltarix.home.deeplinks

import com.caltarix.domain.deeplinks.Action
import com.caltarix.domain.deeplinks.ActionBuilderWithAutoLogin
import com.caltarix.domain.deeplinks.DeeplinkType
import com.caltarix.domain.deeplinks.EmailExtractorHelper
import com.caltarix.domain.navigation.DeepLinkPage
import java.net.URI

internal class WeekendBuilder(
    private val weekendPage: DeepLinkPage<Void?>,
    emailExtractor: EmailExtractorHelper
) : ActionBuilderWithAutoLogin(emailExtractor) {

    /**
     * The uri is ignored, and the result is never null, unlike the nullable return type the other
     * builders declare.
     */
    override fun getAction(uri: URI): Action<*, *> {
        return Action(DeeplinkType.WEEKEND, null, weekendPage)
    }
}

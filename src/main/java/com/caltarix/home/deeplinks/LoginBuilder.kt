/*
 * Turns every deeplink URI, whatever its content, into a LOGIN action that opens the login page
 * without a payload.
 */
package com.caltarix.home.deeplinks

import com.caltarix.domain.deeplinks.Action
import com.caltarix.domain.deeplinks.ActionBuilderWithAutoLogin
import com.caltarix.domain.deeplinks.DeeplinkType
import com.caltarix.domain.deeplinks.EmailExtractorHelper
import com.caltarix.domain.navigation.DeepLinkPage
import java.net.URI

class LoginBuilder(
    private val loginPage: DeepLinkPage<Void?>,
    emailExtractor: EmailExtractorHelper
) : ActionBuilderWithAutoLogin(emailExtractor) {

    /**
     * The URI is never read, so all login deeplinks lead to the same place.
     */
    public override fun getAction(uri: URI): Action<*, *> =
        Action(DeeplinkType.LOGIN, null, loginPage)

}

/*
 * Turns a wallet deep link into a navigation action, with auto-login inherited from
 * ActionBuilderWithAutoLogin.
 */
package com.caltarix.wallet.presentation.deeplinks

import com.caltarix.domain.deeplinks.Action
import com.caltarix.domain.deeplinks.ActionBuilderWithAutoLogin
import com.caltarix.domain.deeplinks.DeeplinkType
import com.caltarix.domain.deeplinks.EmailExtractorHelper
import com.caltarix.domain.navigation.DeepLinkPage
import java.net.URI

class WalletBuilder(
        private val walletPage: DeepLinkPage<Void?>,
        emailExtractor: EmailExtractorHelper
) : ActionBuilderWithAutoLogin(emailExtractor) {

    /**
     * The URI is ignored, so every wallet link yields the same WALLET action with a null payload.
     */
    override fun getAction(uri: URI): Action<*, *> = Action(DeeplinkType.WALLET, null, walletPage)
}

/*
 * Builds a password-reset action only when the link has both an email, found by the shared
 * extractor, and a token query parameter. If either is missing, the link falls back to the home
 * page.
 */
package com.caltarix.home.deeplinks

import com.caltarix.domain.deeplinks.Action
import com.caltarix.domain.deeplinks.ActionBuilderWithAutoLogin
import com.caltarix.domain.deeplinks.DeeplinkType
import com.caltarix.domain.deeplinks.EmailExtractorHelper
import com.caltarix.domain.navigation.DeepLinkPage
import java.net.URI

class ResetPasswordBuilder(
    private val resetPasswordPage: DeepLinkPage<ResetPasswordModel>,
    private val homePage: DeepLinkPage<Void?>,
    private val emailExtractor: EmailExtractorHelper
) : ActionBuilderWithAutoLogin(emailExtractor) {

    public override fun getAction(uri: URI): Action<*, *> {
        val email = parseEmail(uri)
        val token = parseToken(uri)
        // Both values are required because ResetPasswordModel takes non-null token and email.
        return if (token != null && email != null) {
            Action(DeeplinkType.RESET_PASSWORD, ResetPasswordModel(token, email), resetPasswordPage)
        } else {
            Action(DeeplinkType.HOME, null, homePage)
        }
    }

    private fun parseEmail(uri: URI) = emailExtractor.extractEmail(uri)

    private fun parseToken(uri: URI): String? {
        // A null query gives a null token. A key without "=" maps to null, and a repeated key
        // keeps its last value. For "token=abc&x=1" the result is "abc".
        return uri.rawQuery?.split("&")?.associate {
            val parts = it.split("=")
            val key = parts[0]
            val value = parts.getOrNull(1)
            key to value
        }?.get("token")
    }
}

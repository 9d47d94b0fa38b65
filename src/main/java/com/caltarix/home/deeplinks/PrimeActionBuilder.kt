/*
 * Maps prime deeplink URIs to PRIME navigation Actions. The path picks the onboarding branch, the
 * extension branch or the default prime home tab. Both branches read query parameters through
 * UrlBuilder and decrypt the user name and optional email with the injected Cipher. They pack the
 * result into a PrimeDeeplinkActionParam for the onboarding welcome page, and any failed check
 * falls back to the home page.
 */
package com.caltarix.home.deeplinks

import com.caltarix.common.UrlBuilder
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.data.prime.PrimeFeaturesProviderInterface
import com.caltarix.domain.deeplinks.Action
import com.caltarix.domain.deeplinks.ActionBuilderWithAutoLogin
import com.caltarix.domain.deeplinks.DeeplinkType
import com.caltarix.domain.deeplinks.EmailExtractorHelper
import com.caltarix.domain.navigation.DeepLinkPage
import com.caltarix.domain.security.Cipher
import java.net.URI

internal class PrimeActionBuilder(
    private val primeHomeTabPage: DeepLinkPage<Void?>,
    private val primeOnBoardingWelcomePage: DeepLinkPage<PrimeDeeplinkActionParam>,
    private val primeMarketsProviderInterface: PrimeFeaturesProviderInterface,
    private val homePage: DeepLinkPage<Void?>,
    private val trackerController: TrackerController,
    private val sessionController: SessionController,
    private val cipher: Cipher,
    emailExtractor: EmailExtractorHelper
) : ActionBuilderWithAutoLogin(emailExtractor) {

    override fun getAction(uri: URI): Action<*, *>? {
        // Unknown or null paths go to the prime home tab page, while failed checks inside the
        // onboarding and extension branches go to the general home page.
        return uri.path?.let { path ->
            when (path) {
                ON_BOARDING_PATH -> processOnboarding(uri)
                EXTENSION_PATH -> processExtension(uri)
                else -> createDefaultAction()
            }
        } ?: createDefaultAction()
    }

    private fun processExtension(uri: URI): Action<*, *>? {
        // The extension welcome flow is given only to a logged-out user whose query has both the
        // name and extension-token parameters. A missing query, an active session or a missing
        // parameter each lead to the home page.
        return if (uri.query == null)
            createHomeAction()
        else {
            if (sessionController.isLoggedIn()) {
                createHomeAction()
            } else {
                val urlBuilder: UrlBuilder = UrlBuilder.Builder(uri.toString()).build()
                val queryParams: Map<String, String?> = urlBuilder.getParams()
                // Only key presence is tested, and the email and passwordless token stay optional,
                // passed as null when absent.
                if (!queryParams.containsKey(PRIME_USER_NAME_PARAM)) {
                    createHomeAction()
                } else if (!queryParams.containsKey(PRIME_USER_EXTENSION_TOKEN_PARAM)) {
                    createHomeAction()
                } else {
                    // The name and email are decrypted here, and both tokens are passed on as
                    // received.
                    createPrimeExtensionWelcomeAction(
                        PrimeExtensionParam(
                            userName = cipher.decryptString(queryParams[PRIME_USER_NAME_PARAM]!!),
                            email = queryParams[PRIME_USER_EMAIL_PARAM]?.let { cipher.decryptString(it) },
                            passwordlessToken = queryParams[PRIME_USER_PASSWORDLESS_TOKEN_PARAM],
                            extensionToken = queryParams[PRIME_USER_EXTENSION_TOKEN_PARAM]!!
                        )
                    )
                }
            }
        }
    }

    private fun createPrimeExtensionWelcomeAction(param: PrimeExtensionParam): Action<*, *> {
        return Action(DeeplinkType.PRIME, param, primeOnBoardingWelcomePage)

    }

    private fun processOnboarding(uri: URI): Action<*, *>? {
        // When the prime market is inactive, an analytics error event is recorded and the user
        // gets the home page instead of onboarding.
        return if (primeMarketsProviderInterface.isPrimeMarketActive()) {
            if (uri.query == null) {
                createHomeAction()
            } else {
                val urlBuilder: UrlBuilder = UrlBuilder.Builder(uri.toString()).build()
                val queryParams: Map<String, String?> = urlBuilder.getParams()
                // Onboarding needs only the name parameter, and the email, token and subscription
                // parameters are optional.
                if (!queryParams.containsKey(PRIME_USER_NAME_PARAM)) {
                    createHomeAction()
                } else {
                    // Only an exact "freetrial" value picks FREE_TRIAL_SOURCE. For example,
                    // subscription=freetrial gives the free trial source, while subscription=trial
                    // or no subscription parameter gives DEFAULT_SOURCE.
                    val source = if (queryParams.containsKey(SUBSCRIPTION_SOURCE_PARAM)
                        && queryParams[SUBSCRIPTION_SOURCE_PARAM] == SubscriptionSource.FREE_TRIAL_SOURCE.value
                    ) SubscriptionSource.FREE_TRIAL_SOURCE else SubscriptionSource.DEFAULT_SOURCE

                    Action(
                        DeeplinkType.PRIME, PrimeOnboardingParam(
                            userName = cipher.decryptString(queryParams[PRIME_USER_NAME_PARAM]!!),
                            email = queryParams[PRIME_USER_EMAIL_PARAM]?.let { cipher.decryptString(it) },
                            passwordlessToken = queryParams[PRIME_USER_PASSWORDLESS_TOKEN_PARAM],
                            subscriptionSource = source
                        ), primeOnBoardingWelcomePage
                    )
                }
            }
        } else {
            trackerController.trackAnalyticsEvent(
                category = "/A_app/home/",
                eventAction = "back_end_errors",
                eventName = "no_prime_website_onboarding_error"
            )
            createHomeAction()
        }
    }

    private fun createHomeAction(): Action<*, *> =
        Action(DeeplinkType.PRIME, null, homePage)

    private fun createDefaultAction(): Action<*, *>? =
        Action(DeeplinkType.PRIME, null, primeHomeTabPage)

    private companion object {
        // Paths are compared by equality, so a trailing slash such as /welcome/ matches neither
        // branch and gets the default action.
        const val ON_BOARDING_PATH = "/welcome"
        const val EXTENSION_PATH = "/e"
        // Query parameter names read by both branches, where the name and email values go through
        // cipher decryption before use.
        const val PRIME_USER_NAME_PARAM = "n"
        const val PRIME_USER_EMAIL_PARAM = "m"
        const val PRIME_USER_PASSWORDLESS_TOKEN_PARAM = "token"
        const val PRIME_USER_EXTENSION_TOKEN_PARAM = "extension-token"
        const val SUBSCRIPTION_SOURCE_PARAM = "subscription"
    }
}

/*
 * Maps Prime deep links to actions by path: /welcome leads to onboarding, /e to an extension
 * welcome, and anything else to the Prime home tab. Both onboarding and extension read the n, m
 * and token parameters, pass name and email through the cipher, and hand them to the onboarding
 * welcome page. A failed requirement sends the user to the app home page instead. Auto-login info
 * is attached by the base class.
 */
package com.caltarix.domain.deeplinks

import com.caltarix.common.UrlBuilder
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.data.prime.PrimeFeaturesProviderInterface
import com.caltarix.domain.deeplinks.DeeplinkType.PRIME
import com.caltarix.domain.deeplinks.SubscriptionSource.DEFAULT_SOURCE
import com.caltarix.domain.deeplinks.SubscriptionSource.FREE_TRIAL_SOURCE
import com.caltarix.domain.navigation.DeepLinkPage
import com.caltarix.domain.security.Cipher
import java.net.URI

class PrimeActionBuilder(
    private val primeHomeTabPage: DeepLinkPage<String?>,
    private val primeOnBoardingWelcomePage: DeepLinkPage<PrimeDeeplinkActionParam>,
    private val primeMarketsProviderInterface: PrimeFeaturesProviderInterface,
    private val homePage: DeepLinkPage<Void?>,
    private val trackerController: TrackerController,
    private val sessionController: SessionController,
    private val cipher: Cipher,
    emailExtractor: EmailExtractorHelper
) : ActionBuilderWithAutoLogin(emailExtractor) {

    override fun getAction(uri: URI) = when (uri.path) {
        ON_BOARDING_PATH -> processOnboarding(uri)
        EXTENSION_PATH -> processExtension(uri)
        else -> createDefaultAction()
    }

    /**
     * Guards run in order and each failure returns the home action: no query, a user already
     * logged in, or a missing n or extension-token parameter.
     */
    private fun processExtension(uri: URI): Action<*, *> {
        if (uri.query == null) {
            return createHomeAction()
        }
        if (sessionController.isLoggedIn) {
            return createHomeAction()
        }

        val params = UrlBuilder.Builder(uri.toString()).build().params

        if (!params.containsKey(PRIME_USER_NAME_PARAM)) {
            return createHomeAction()
        }
        if (!params.containsKey(PRIME_USER_EXTENSION_TOKEN_PARAM)) {
            return createHomeAction()
        }

        // The !! relies on both keys having been checked above; m and token stay optional and
        // become null when absent.
        val userName = params[PRIME_USER_NAME_PARAM]!!
        val userEncryptedName = cipher.decryptString(userName)
        val userEncryptedEmail = params[PRIME_USER_EMAIL_PARAM]?.let { cipher.decryptString(it) }
        val userToken = params[PRIME_USER_PASSWORDLESS_TOKEN_PARAM]
        val extensionToken = params[PRIME_USER_EXTENSION_TOKEN_PARAM]!!
        return createPrimeExtensionWelcomeAction(
            PrimeExtensionParam(
                userEncryptedName,
                userEncryptedEmail,
                userToken,
                extensionToken
            )
        )
    }

    private fun createPrimeExtensionWelcomeAction(param: PrimeExtensionParam) = Action(
        type = PRIME,
        param = param,
        destination = primeOnBoardingWelcomePage
    )

    /**
     * Unlike the extension path, onboarding does not check login state. It first requires an
     * active Prime market, and when there is none it tracks an error event and goes home.
     */
    private fun processOnboarding(uri: URI): Action<*, *> {
        if (!primeMarketsProviderInterface.isPrimeMarketActive()) {
            trackerController.trackAnalyticsEvent("/A_app/home/", "back_end_errors", "no_prime_website_onboarding_error")
            return createHomeAction()
        }

        if (uri.query == null) {
            return createHomeAction()
        }

        val params = UrlBuilder.Builder(uri.toString()).build().params

        if (!params.containsKey(PRIME_USER_NAME_PARAM)) {
            return createHomeAction()
        }

        // Only an exact match with FREE_TRIAL_SOURCE's value selects free trial; an absent or any
        // other subscription value gives DEFAULT_SOURCE.
        val subscriptionSource = if (params.containsKey(SUBSCRIPTION_SOURCE_PARAM)) {
            if (params[SUBSCRIPTION_SOURCE_PARAM] == FREE_TRIAL_SOURCE.value) {
                FREE_TRIAL_SOURCE
            } else {
                DEFAULT_SOURCE
            }
        } else {
            DEFAULT_SOURCE
        }

        // No extension token is read on this path, and a missing m or token leaves its field null.
        val userName = params[PRIME_USER_NAME_PARAM]!!
        val userEncryptedName = cipher.decryptString(userName)
        val userEncryptedEmail = params[PRIME_USER_EMAIL_PARAM]?.let { cipher.decryptString(it) }
        val userToken = params[PRIME_USER_PASSWORDLESS_TOKEN_PARAM]
        return Action(
            type = PRIME,
            param = PrimeOnboardingParam(
                userEncryptedName,
                userEncryptedEmail,
                userToken,
                subscriptionSource = subscriptionSource
            ),
            destination = primeOnBoardingWelcomePage
        )
    }

    /**
     * The home action targets the app home page and is the fallback for rejected links, while
     * createDefaultAction targets the Prime home tab for unknown paths.
     */
    private fun createHomeAction() = Action(type = PRIME, destination = homePage, param = null)

    private fun createDefaultAction() = Action(type = PRIME, destination = primeHomeTabPage, param = null)

    private companion object {
        const val ON_BOARDING_PATH = "/welcome"
        const val EXTENSION_PATH = "/e"
        const val PRIME_USER_NAME_PARAM = "n"
        const val PRIME_USER_EMAIL_PARAM = "m"
        const val PRIME_USER_PASSWORDLESS_TOKEN_PARAM = "token"
        const val PRIME_USER_EXTENSION_TOKEN_PARAM = "extension-token"
        const val SUBSCRIPTION_SOURCE_PARAM = "subscription"
    }
}

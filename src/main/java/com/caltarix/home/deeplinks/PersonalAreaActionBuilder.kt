/*
 * Turns a personal-area deeplink URI into a PERSONAL_AREA navigation Action. getAction matches the
 * URI path exactly. The add-payment-methods path leads to the payment method page only for a
 * logged-in session, which also sends an analytics event. Every other case falls back to the home
 * page.
 */
package com.caltarix.home.deeplinks

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.deeplinks.Action
import com.caltarix.domain.deeplinks.ActionBuilderWithAutoLogin
import com.caltarix.domain.deeplinks.DeeplinkType
import com.caltarix.domain.deeplinks.EmailExtractorHelper
import com.caltarix.domain.navigation.DeepLinkPage
import java.net.URI

internal class PersonalAreaActionBuilder(
    private val addPaymentMethodPage: DeepLinkPage<Void?>,
    private val homePage: DeepLinkPage<Void?>,
    private val sessionController: SessionController,
    private val trackerController: TrackerController,
    emailExtractor: EmailExtractorHelper
) : ActionBuilderWithAutoLogin(emailExtractor) {

    override fun getAction(uri: URI): Action<*, *>? {
        // A null path, as java.net.URI gives for an opaque URI, and any unmatched path both end at
        // the default home action.
        return uri.path?.let { path ->
            when (path) {
                ADD_PAYMENT_METHODS_PATH -> processAddPaymentMethodsAction()
                else -> createDefaultAction()
            }
        } ?: createDefaultAction()
    }

    private fun processAddPaymentMethodsAction(): Action<*, *>? {
        // A logged-out user gets the home page instead, and no tracking event is sent.
        return if (sessionController.isLoggedIn()) {
            trackAddPaymentMethod()
            Action(DeeplinkType.PERSONAL_AREA, null, addPaymentMethodPage)
        } else createDefaultAction()
    }

    private fun createDefaultAction(): Action<*, *>? {
        return Action(DeeplinkType.PERSONAL_AREA, null, homePage)
    }

    private fun trackAddPaymentMethod() {
        trackerController.trackAnalyticsEvent(
            category = "payment_methods",
            eventAction = "deeplink_cc",
            eventName = "deeplink_cc_click"
        )
    }

    private companion object {
        const val ADD_PAYMENT_METHODS_PATH = "/paymentMethods/add"
    }
}

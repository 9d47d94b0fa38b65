/*
 * Turns personal-area deep links into actions. Only the add-payment-methods path leads to the
 * add-payment-method page, and only for a logged-in user, who is also tracked. Every other case
 * goes to the home page. Auto-login info is attached by the base class.
 */
package com.caltarix.domain.deeplinks

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.deeplinks.DeeplinkType.PERSONAL_AREA
import com.caltarix.domain.navigation.DeepLinkPage
import java.net.URI

class PersonalAreaActionBuilder(
    private val addPaymentMethodPage: DeepLinkPage<Void?>,
    private val homePage: DeepLinkPage<Void?>,
    private val sessionController: SessionController,
    private val trackerController: TrackerController,
    emailExtractor: EmailExtractorHelper
) : ActionBuilderWithAutoLogin(emailExtractor) {

    /**
     * Only uri.path is matched, so a query string does not change the choice; for example,
     * /paymentMethods/add?x=1 still selects the payment branch.
     */
    override fun getAction(uri: URI) = when (uri.path) {
        ADD_PAYMENT_METHODS_PATH -> processAddPaymentMethodsAction()
        else -> createDefaultAction()
    }

    private fun processAddPaymentMethodsAction() = if (sessionController.isLoggedIn) {
        trackAddPaymentMethod()
        Action(type = PERSONAL_AREA, destination = addPaymentMethodPage, param = null)
    } else {
        createDefaultAction()
    }

    private fun createDefaultAction() = Action(type = PERSONAL_AREA, destination = homePage, param = null)

    /**
     * Tracking fires only on the logged-in branch, just before the payment action is built.
     */
    private fun trackAddPaymentMethod() {
        trackerController.trackAnalyticsEvent(
            "payment_methods",
            "deeplink_cc",
            "deeplink_cc_click"
        )
    }

    private companion object {
        const val ADD_PAYMENT_METHODS_PATH = "/paymentMethods/add"
    }
}

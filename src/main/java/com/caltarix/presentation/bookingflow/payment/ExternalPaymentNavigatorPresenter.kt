/*
 * Serves the external payment screen: it reads the 3DS help A/B flag and the CMS screen title, and
 * records one analytics event when more info is tapped.
 */
package com.caltarix.presentation.bookingflow.payment

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.presentation.bookingflow.payment.cms.PaymentCmsProvider

class ExternalPaymentNavigatorPresenter(
    val abTestController: ABTestController,
    val cmsProvider: PaymentCmsProvider,
    val trackerController: TrackerController
) {

    fun hasToShow3DSHelp(): Boolean =
        abTestController.shouldShow3DSAwarenessDialog()

    fun get3DSPaymentScreenTitle(): String = cmsProvider.get3DSPaymentScreenTitle()

    fun onMoreInfoClicked() {
        trackHelpIconTap()
    }

    private fun trackHelpIconTap() {
        // The category, action and label strings are passed exactly as written here.
        trackerController.trackAnalyticsEvent("flights_redirection-3dsecure", "psd2_popup", "psd2_doubleprotection_click")
    }
}

/*
 * Builds the status banner for a refund incident that is waiting for the customer's consent, and
 * wires its button to the consent page. Building the model reports a load to the tracker. Pressing
 * the call to action reports a click and then navigates with the booking's identifiers.
 */
package com.caltarix.mytripdetails.view.details.status.strategies

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.navigation.Page
import com.caltarix.incidents.alternatives.navigation.RefundAlternativesConsentNavigationModel
import com.caltarix.mytripdetails.domain.details.status.UnitedStatus
import com.caltarix.mytripdetails.presentation.details.status.TrackingHelper
import com.caltarix.mytripdetails.presentation.status.ResourcesProvider
import com.caltarix.ui.widgets.messages.CTAType
import com.caltarix.ui.widgets.messages.MessageUIModel

class IssueIncidentRefundWaitingConsentStrategy(
    private val localizables: GetLocalizablesInterface,
    private val resourcesProvider: ResourcesProvider,
    private val tracker: TrackingHelper,
    private val painter: MessagePainter,
    private val alternativeConsentPage: Page<RefundAlternativesConsentNavigationModel>
) : (UnitedStatus.IssueIncidentRefundWaitingConsent) -> MessageUIModel {

    override fun invoke(status: UnitedStatus.IssueIncidentRefundWaitingConsent): MessageUIModel {
        tracker.onLoad(status)
        // If the painter cannot map the semantic, it yields null, so the banner falls back to the
        // critical color.
        val semanticColor = painter.obtainSemanticColor(status.semantic) ?: resourcesProvider.criticalColor
        return MessageUIModel(
            backgroundColorId = semanticColor,
            iconId = resourcesProvider.newStatusCancelledIcon,
            title = localizables.getString("checkflightstatus_alternative_title"),
            ctaTitle = localizables.getString("checkflightstatus_alternative_cta"),
            ctaType = CTAType.PRIMARY,
            action = { isTouchless -> doAction(isTouchless, status) }
        )
    }

    /**
     * Runs only when the banner's action lambda is invoked, so the click is tracked before
     * navigation starts. The touchless flag is passed on to tracking only.
     */
    private fun doAction(isTouchless: Boolean, status: UnitedStatus.IssueIncidentRefundWaitingConsent) {
        tracker.onClick(status, isTouchless)
        alternativeConsentPage.navigate(
            RefundAlternativesConsentNavigationModel(
                bookingId = status.basicInfo.bookingId,
                email = status.email,
                pnr = status.pnr
            )
        )
    }
}

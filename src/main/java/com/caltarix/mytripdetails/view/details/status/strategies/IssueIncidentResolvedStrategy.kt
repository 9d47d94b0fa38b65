/*
 * Builds the banner for a resolved incident, whose secondary button opens a feedback survey in a
 * web view. Building the model tracks a load. The button tracks a click, fills a localized URL
 * template from the status and the app configuration, and navigates with a localized title.
 */
package com.caltarix.mytripdetails.view.details.status.strategies

import com.caltarix.common.WebViewPageModel
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.navigation.Page
import com.caltarix.mytripdetails.domain.details.status.UnitedStatus
import com.caltarix.mytripdetails.presentation.details.status.TrackingHelper
import com.caltarix.mytripdetails.presentation.status.ResourcesProvider
import com.caltarix.ui.widgets.messages.CTAType
import com.caltarix.ui.widgets.messages.MessageUIModel

class IssueIncidentResolvedStrategy(
    private val configuration: Configuration,
    private val localizables: GetLocalizablesInterface,
    private val resourcesProvider: ResourcesProvider,
    private val tracker: TrackingHelper,
    private val painter: MessagePainter,
    private val webviewPage: Page<WebViewPageModel>
) : (UnitedStatus.IssueIncidentResolved) -> MessageUIModel {

    override fun invoke(status: UnitedStatus.IssueIncidentResolved): MessageUIModel {
        tracker.onLoad(status)
        // The informative color is the fallback when the painter returns null for the status
        // semantic.
        val semanticColor = painter.obtainSemanticColor(status.semantic) ?: resourcesProvider.informativeColor
        return MessageUIModel(
            backgroundColorId = semanticColor,
            iconId = resourcesProvider.newResolvedIcon,
            title = localizables.getString("checkflightstatus_incident_message_resolved_title"),
            body = localizables.getString("checkflightstatus_incident_message_resolved_subtitle"),
            ctaTitle = localizables.getString("checkflightstatus_incident_message_resolved_cta"),
            ctaType = CTAType.SECONDARY,
            action = { isTouchless -> doAction(isTouchless, status) }
        )
    }

    /**
     * The incident date and airline placeholders get the fixed text "unknown" and the interface
     * placeholder gets "app", while booking, brand and market come from live data. A listed
     * placeholder that the template lacks causes no change, and any other bracketed placeholder
     * stays literally in the URL.
     */
    private fun doAction(isTouchless: Boolean, status: UnitedStatus.IssueIncidentResolved) {
        tracker.onClick(status, isTouchless)
        // The URL template is localized text with placeholders; the HTML entity is unescaped first
        // so the query string uses plain ampersands. For example
        // "a?b=[BID_value]&amp;c=[interface_value]" with booking "123" becomes "a?b=123&c=app".
        val url = localizables.getString("checkflightstatus_incident_resolved_feedback_url").replace("&amp;", "&")
            .replace("[BID_value]", status.basicInfo.bookingId)
            .replace("[brand_value]", configuration.brandVisualName)
            .replace("[market_value]", configuration.currentMarket.website)
            .replace("[interface_value]", "app")
            .replace("[incidenceDate_value]", "unknown")
            .replace("[airline_value]", "unknown")
        // The web view title is a separate localizable, so it is read independently of the URL
        // template.
        val title = localizables.getString("checkflightstatus_incident_resolved_feedback_title")

        // Navigation happens only after every replacement has been applied to the URL.
        webviewPage.navigate(
            WebViewPageModel(
                url = url,
                title = title
            )
        )
    }

}

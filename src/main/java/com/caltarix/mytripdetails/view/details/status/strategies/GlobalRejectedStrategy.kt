/*
 * Turns a GlobalRejected status into a cancelled-booking message. It records the load with the
 * tracker, then combines a critical background colour, the cancelled icon, a capitalised localized
 * title and a brand-plus-booking-ID body into a MessageUIModel whose action does nothing.
 */
package com.caltarix.mytripdetails.view.details.status.strategies

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.utils.StringUtils
import com.caltarix.mytripdetails.domain.details.status.UnitedStatus
import com.caltarix.mytripdetails.presentation.details.status.TrackingHelper
import com.caltarix.mytripdetails.presentation.status.ResourcesProvider
import com.caltarix.ui.widgets.messages.MessageUIModel

class GlobalRejectedStrategy(
    private val configuration: Configuration,
    private val localizables: GetLocalizablesInterface,
    private val resourcesProvider: ResourcesProvider,
    private val tracker: TrackingHelper
) : (UnitedStatus.GlobalRejected) -> MessageUIModel {

    override operator fun invoke(status: UnitedStatus.GlobalRejected): MessageUIModel {
        // Tracking happens on every invocation, before the model is built.
        tracker.onLoad(status)
        // For brand Brand and booking ID 4521, this yields "Brand #4521".
        val body = String.format(BODY_FORMAT, configuration.brandVisualName, status.basicInfo.bookingId)
        val color = resourcesProvider.criticalColor
        val icon = resourcesProvider.newStatusCancelledIcon
        val title = StringUtils.capitalize(localizables.getString("checkbookingstatus_cancelled_short"))
        return MessageUIModel(
            backgroundColorId = color,
            iconId = icon,
            title = title,
            body = body,
            action = {}
        )
    }

    companion object {
        private const val BODY_FORMAT = "%s #%s"
    }
}

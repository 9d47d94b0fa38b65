/*
 * Maps a booking message semantic to a colour from the resources provider, which
 * MMBMessageStrategy uses as the card background.
 */
package com.caltarix.mytripdetails.view.details.status.strategies

import com.caltarix.domain.incidents.BookingMessageSemantic
import com.caltarix.mytripdetails.presentation.status.ResourcesProvider

class MessagePainter(val resourcesProvider: ResourcesProvider) {

    /**
     * A null semantic gives null so the caller can supply its own default colour. UNKNOWN shares
     * the informative colour with INFORMATIVE.
     */
    internal fun obtainSemanticColor(semantic: BookingMessageSemantic?): Int? = semantic?.let {
        when (it) {
            BookingMessageSemantic.CRITICAL -> resourcesProvider.getCriticalColor()
            BookingMessageSemantic.INFORMATIVE -> resourcesProvider.getInformativeColor()
            BookingMessageSemantic.SUCCESSFUL -> resourcesProvider.getSuccessColor()
            BookingMessageSemantic.UNKNOWN -> resourcesProvider.getInformativeColor()
        }
    }
}

/*
 * Builds hand-luggage analytics labels from the chosen option and the current itinerary, then
 * sends them through the tracker controller under the flights passenger page category. Each public
 * method picks an action and a label template, fills it with the option's product code and leg
 * counts, and makes one tracking call. The priority-boarding method is the exception: it sends
 * nothing when no carrier matches. Every count helper reads the itinerary repository again, so the
 * values reflect the itinerary at call time.
 */
package com.caltarix.presentation.ancillaries.handluggage.tracker

import com.caltarix.ancillaries.handluggage.entity.HandLuggageOption
import com.caltarix.bookingflow.data.ItineraryRepository
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.mytrips.FlightSection.HandLuggageOptionType

@SuppressWarnings("MagicNumber")
class HandLuggageTrackerImpl(
    private val trackerController: TrackerController,
    private val itineraryRepository: ItineraryRepository,
) : HandLuggageTracker {

    companion object {
        private const val POPUP = "Popup"
        private const val RYANAIR_CODE = "FR"
    }

    override fun trackWidgetIsShown(selection: HandLuggageOption) {

        // With three section results and a SMALLBAG option, this yields
        // handlug_widget_appearances:Small_totlegs:3_hlegs:3.
        val event = HandLuggageTrackerConstants.LABEL_HAND_LUGGAGE_WIDGET_IS_SHOWN.format(
            getProductCode(selection),
            getNumberOfLegs(),
            getNumberOfLegs()
        )

        trackerController.trackAnalyticsEvent(
            HandLuggageTrackerConstants.CATEGORY_FLIGHTS_PAX,
            HandLuggageTrackerConstants.ACTION_HAND_LUGGAGE_WIDGET,
            event
        )
    }

    override fun trackNumberOfLegsAllowsPriorityBoarding() {
        if (anyLegAllowsPriorityBoarding()) {
            // Runs only after a carrier match was found. The first slot takes the section count
            // and the second the matching-carrier count.
            val event = HandLuggageTrackerConstants.LABEL_HAND_LUGGAGE_APPEARANCES.format(
                getNumberOfLegs(),
                getNumberOfLegsThatAllowsPriorityBoarding()
            )

            trackerController.trackAnalyticsEvent(
                HandLuggageTrackerConstants.CATEGORY_FLIGHTS_PAX,
                HandLuggageTrackerConstants.ACTION_HAND_LUGGAGE_WIDGET,
                event
            )
        }
    }

    override fun trackWhenUserTapOnChangeOption(currentSelection: HandLuggageOption) {
        val event = HandLuggageTrackerConstants.LABEL_HAND_LUGGAGE_WIDGET_USER_TAP_OPEN.format(
            getProductCode(currentSelection),
            getNumberOfLegs(),
            getNumberOfLegs()
        )

        trackerController.trackAnalyticsEvent(
            HandLuggageTrackerConstants.CATEGORY_FLIGHTS_PAX,
            HandLuggageTrackerConstants.ACTION_HAND_LUGGAGE_WIDGET,
            event
        )
    }

    /**
     * The action becomes handlug_Popup, and with two sections and a CHECKINBAG option the label is
     * handlug_Popup_select:10kg_totlegs:2_hlegs:2.
     */
    override fun trackWhenUserSelectAnOption(selection: HandLuggageOption) {
        trackerController.trackAnalyticsEvent(
            HandLuggageTrackerConstants.CATEGORY_FLIGHTS_PAX,
            HandLuggageTrackerConstants.ACTION_HAND_LUGGAGE.format(POPUP),
            HandLuggageTrackerConstants.LABEL_HAND_LUGGAGE_WIDGET_USER_SELECT_A_PRODUCT.format(
                POPUP,
                getProductCode(selection),
                getNumberOfLegs(),
                getNumberOfLegs()
            )
        )
    }

    override fun trackOpenedOption(selection: HandLuggageOption) {
        trackerController.trackAnalyticsEvent(
            HandLuggageTrackerConstants.CATEGORY_FLIGHTS_PAX,
            HandLuggageTrackerConstants.ACTION_HAND_LUGGAGE_WIDGET,
            HandLuggageTrackerConstants.LABEL_HAND_LUGGAGE_WIDGET_USER_TAP_OPEN.format(
                getProductCode(selection),
                getNumberOfLegs(),
                getNumberOfLegs()
            )
        )
    }

    /**
     * The when is an expression over the enum, so it must stay exhaustive; a new option type will
     * not compile until it gets a code here.
     */
    private fun getProductCode(option: HandLuggageOption) = when (option.type) {
        HandLuggageOptionType.CHECKINBAG -> "10kg"
        HandLuggageOptionType.CARRYONBAG -> "Priority"
        HandLuggageOptionType.SMALLBAG -> "Small"
    }

    /**
     * A null itinerary, legend or section list at any step yields 0 rather than failing.
     */
    private fun getNumberOfLegs() = itineraryRepository.obtain()?.legend?.sectionResults?.size ?: 0

    /**
     * Returns false when any link in the chain is null.
     */
    private fun anyLegAllowsPriorityBoarding() = itineraryRepository.obtain()?.legend?.carriers?.any {
        it.code == RYANAIR_CODE
    } ?: false

    private fun getNumberOfLegsThatAllowsPriorityBoarding() =
        itineraryRepository.obtain()?.legend?.carriers?.count { it.code == RYANAIR_CODE } ?: 0

}

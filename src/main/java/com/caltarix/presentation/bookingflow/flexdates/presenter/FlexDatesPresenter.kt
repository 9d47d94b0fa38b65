/*
 * Decides which flexible-dates banner, if any, to show at a booking step and hands a single
 * FlexDatesUiModel to the view. drawFlexDates is the only entry point: it checks A/B flags and
 * Prime status, then routes to the Prime banner, the results banner or the summary logic. Banner
 * texts come from localized keys, mostly through the special-day interactor, and every banner uses
 * the same icon from ResourceProvider, resolved through findSpecialDayIconIdBy. The presenter
 * keeps no state between calls, so flags, membership and localized lists are read again on each
 * call.
 */
package com.caltarix.presentation.bookingflow.flexdates.presenter

import com.caltarix.bookingflow.entity.dc.FlightSegment
import com.caltarix.bookingflow.entity.dc.Section
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.common.SpecialDayInteractor
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.Step
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.bookingflow.flexdates.cms.FLEXIBILITY_DISRUPTION_AIRLINES_LIST
import com.caltarix.presentation.bookingflow.flexdates.cms.FREEREBOOKING_RESULTS_DESCRIPTION
import com.caltarix.presentation.bookingflow.flexdates.cms.FREEREBOOKING_RESULTS_TITLE
import com.caltarix.presentation.bookingflow.flexdates.cms.FREEREBOOKING_SUMMARY_AIRLINE_DESCRIPTION
import com.caltarix.presentation.bookingflow.flexdates.cms.FREEREBOOKING_SUMMARY_AIRLINE_TITLE
import com.caltarix.presentation.bookingflow.flexdates.cms.FREEREBOOKING_SUMMARY_INSURANCE_DESCRIPTION
import com.caltarix.presentation.bookingflow.flexdates.cms.FREEREBOOKING_SUMMARY_INSURANCE_TITLE
import com.caltarix.presentation.bookingflow.flexdates.cms.PRIME_FREE_REEBOOKING_MESSAGE_DESCRIPTION
import com.caltarix.presentation.bookingflow.flexdates.cms.PRIME_FREE_REEBOOKING_MESSAGE_TITLE
import com.caltarix.presentation.bookingflow.flexdates.model.FlexDatesUiModel
import com.caltarix.presentation.bookingflow.flexdates.resources.ResourceProvider

class FlexDatesPresenter(
    val view: View,
    private val localizables: GetLocalizablesInteractor,
    private val abTestController: ABTestController,
    private val getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    private val dateHelper: DateHelperInterface,
    private val specialDayInteractor: SpecialDayInteractor,
    private val resourceProvider: ResourceProvider
) {

    /**
     * Draws at most one banner per call, and nothing at all while free rebooking is switched off.
     */
    fun drawFlexDates(
        currentStep: Step,
        showPrimeFlexibilityBanner: Boolean?,
        airlines: List<String>?,
        flightSegments: List<FlightSegment>?
    ) {
        if (abTestController.shouldShowFreeRebooking()) {
            // The Prime banner takes precedence over step-specific banners when Prime flexibility
            // is enabled and either the membership status reports Prime or the caller asks for it;
            // a null showPrimeFlexibilityBanner counts as false.
            if (
                abTestController.isPrimeFlexibilityEnabled() &&
                (getPrimeMembershipStatusInteractor().isPrimeOrPrimeMode || (showPrimeFlexibilityBanner == true))
            ) {
                populatePrimeFlexibilityBanner()
            } else {
                when (currentStep) {
                    Step.RESULTS -> view.populateView(getResultUIModel())
                    // Null lists become empty ones, so the airline check passes and no segment
                    // counts as after 2020, which selects the free rebooking summary.
                    Step.SUMMARY -> populateSummaryBanner(airlines ?: emptyList(), flightSegments.orEmpty())
                    else -> {}
                }
            }
        }
    }

    private fun populateSummaryBanner(airlines: List<String>, flightSegments: List<FlightSegment>) {
        when {
            // Free rebooking wins over the guarantee; it needs every booked airline in the
            // localized list and no section arriving in 2021 or later. If neither branch matches,
            // nothing is drawn.
            airlinesIncludeFreeRebooking(airlines) && !flyAfter2020(flightSegments) -> {
                view.populateView(getFreeRebookingSummaryUIModel())
            }
            abTestController.shouldShowFlexDatesGuarantee() -> view.populateView(getFlexDatesSummaryUIModel())
        }
    }

    /**
     * Flattens the sections of every segment and returns true if any arrival year is 2021 or
     * later; for example, a 2020 outbound with a 2021 return gives true, and no segments gives
     * false.
     */
    private fun flyAfter2020(flightSegments: List<FlightSegment>): Boolean {
        val allSegments = mutableListOf<Section>()
        flightSegments.forEach { flightSegment ->
            allSegments.addAll(flightSegment.sections)
        }
        return allSegments.any { section ->
            dateHelper.getYear(section.arrivalDate) >= 2021
        }
    }

    private fun populatePrimeFlexibilityBanner() {
        view.populateView(
            FlexDatesUiModel(
                specialDayInteractor.getSpecialDayString(PRIME_FREE_REEBOOKING_MESSAGE_TITLE),
                specialDayInteractor.getSpecialDayString(PRIME_FREE_REEBOOKING_MESSAGE_DESCRIPTION),
                specialDayInteractor.findSpecialDayIconIdBy(resourceProvider.provideFlexDatesIcon())
            )
        )
    }

    private fun getResultUIModel() =
        FlexDatesUiModel(
            specialDayInteractor.getSpecialDayString(FREEREBOOKING_RESULTS_TITLE),
            localizables.getString(FREEREBOOKING_RESULTS_DESCRIPTION),
            specialDayInteractor.findSpecialDayIconIdBy(resourceProvider.provideFlexDatesIcon())
        )

    private fun getFreeRebookingSummaryUIModel() =
        FlexDatesUiModel(
            specialDayInteractor.getSpecialDayString(FREEREBOOKING_SUMMARY_AIRLINE_TITLE),
            specialDayInteractor.getSpecialDayString(FREEREBOOKING_SUMMARY_AIRLINE_DESCRIPTION),
            specialDayInteractor.findSpecialDayIconIdBy(resourceProvider.provideFlexDatesIcon())
        )

    private fun getFlexDatesSummaryUIModel() =
        FlexDatesUiModel(
            specialDayInteractor.getSpecialDayString(FREEREBOOKING_SUMMARY_INSURANCE_TITLE),
            specialDayInteractor.getSpecialDayString(FREEREBOOKING_SUMMARY_INSURANCE_DESCRIPTION),
            specialDayInteractor.findSpecialDayIconIdBy(resourceProvider.provideFlexDatesIcon())
        )

    /**
     * True only when each given airline equals an entry of the localized list, compared
     * case-sensitively; an empty airlines list always passes.
     */
    private fun airlinesIncludeFreeRebooking(airlines: List<String>) =
        getAvailableAirlinesWithFlexDate().containsAll(airlines)

    /**
     * Reads the localized list again on each call and trims spaces around each '#'-separated
     * entry; for example "A # B" gives [A, B].
     */
    private fun getAvailableAirlinesWithFlexDate() =
        localizables.getString(FLEXIBILITY_DISRUPTION_AIRLINES_LIST).split("#").map { it.trim() }

    /**
     * Implemented by the screen that renders the banner; drawFlexDates calls it at most once.
     */
    interface View {
        fun populateView(flexDatesUiModel: FlexDatesUiModel)
    }
}

/*
 * Drives the resident-discount widget on the passenger page. init caches the first segment and the
 * travel type from the current search and pushes a first ui model. initWidget then runs the
 * discount interactor through the executor and shows or hides the widget from its Boolean result.
 * Titles come from the cms provider, singular for exactly one traveller and plural otherwise, with
 * the matching itinerary description filled in. The switch handler only swaps the discount text
 * and the applied flag. init must run before any other call, because the other methods read the
 * lateinit segment and travel type.
 */
package com.caltarix.presentation.bookingflow.passenger

import com.caltarix.bookingflow.interactor.HasResidentDiscountInteractor
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Executor
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.entities.search.Segment
import com.caltarix.domain.entities.search.TravelType
import com.caltarix.domain.entities.user.StoredSearch
import com.caltarix.presentation.bookingflow.passenger.cms.PassengerCmsProvider
import com.caltarix.presentation.bookingflow.passenger.model.ResidentDiscountWidgetUiModel
import com.caltarix.presentation.bookingflow.topbrief.interactor.TripSummaryGetSearchInteractor

open class PassengerResidentDiscountWidgetPresenter(
    val view: View,
    private val abTestController: ABTestController,
    private val cmsProvider: PassengerCmsProvider,
    private val searchInteractor: TripSummaryGetSearchInteractor,
    private val residentsDiscountInteractor: HasResidentDiscountInteractor,
    private val trackerController: TrackerController,
    private val executor: Executor,
    private val configuration: Configuration) {

    companion object {
        const val ONE_TRAVELLER = 1

        const val FUE = "FUE"
        const val GIB = "GIB"
        const val LPA = "LPA"
        const val TFN = "TFN"
        const val TFS = "TFS"
        const val IBZ = "IBZ"
        const val MAH = "MAH"
        const val TNG = "TNG"
        const val ACE = "ACE"
        const val PMI = "PMI"
        const val TCI = "TCI"
        const val MLN = "MLN"
        const val SPC = "SPC"
    }

    /**
     * Only the first segment is kept, so later legs of round or multi-destination trips never
     * affect the itinerary match or the eligibility check; reading it before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var segment: Segment
    private lateinit var travellerType: TravelType

    fun init() {
        // Throws if the search has no segments.
        segment = searchInteractor.search.segments[0]
        travellerType = searchInteractor.search.travelType
        view.setContent(getResidentDiscountUiModel(searchInteractor.search.passengers.paxNumber))
    }

    /**
     * Exact match on one: 1 gives the single title, while 0 or 3 both give the plural title; the
     * final false marks the discount as not applied.
     */
    fun getResidentDiscountUiModel(travellerNumber: Int) = if (travellerNumber == ONE_TRAVELLER) {
        ResidentDiscountWidgetUiModel(cmsProvider.provideTravellersSingleTitle(getResidentItinerary()), cmsProvider.provideTravellersDiscount(), false)
    } else {
        ResidentDiscountWidgetUiModel(cmsProvider.provideTravellersPluralTitle(getResidentItinerary()), cmsProvider.provideTravellersDiscount(), false)
    }

    /**
     * Same title choice as getResidentDiscountUiModel, but with the applied text and the applied
     * flag set to true.
     */
    fun getResidentDiscountUiModelDiscountApplied(travellerNumber: Int) = if (travellerNumber == ONE_TRAVELLER) {
        ResidentDiscountWidgetUiModel(cmsProvider.provideTravellersSingleTitle(getResidentItinerary()), cmsProvider.provideTravellersDiscountApplied(), true)
    } else {
        ResidentDiscountWidgetUiModel(cmsProvider.provideTravellersPluralTitle(getResidentItinerary()), cmsProvider.provideTravellersDiscountApplied(), true)
    }

    // Description of the first resident itinerary sharing the segment's origin or destination
    private fun getResidentItinerary(): String {
        // A null list, or no match, yields the empty string, which is still passed to the title
        // template; the match is either-or, so an itinerary A to B matches a segment A to C
        // through its origin alone.
        configuration.currentMarket.residentItineraries
                ?.forEach {
                    if (it.origin == segment.origin.iataCode || it.destination == segment.destination.iataCode) {
                        return it.localizedDescription
                    }
                }
        return ""
    }

    fun initWidget() {
        executor.enqueueAndDispatch(
            {
                val origin = segment.origin
                val destination = segment.destination
                // The interactor gets the first segment's endpoints plus the trip type derived
                // from the cached travel type.
                residentsDiscountInteractor(origin, destination, getTripType())
            },
            {
                // A true result does not force the widget visible: showWidget still applies the
                // A/B and passenger checks.
                if (it) {
                    showWidget()
                } else {
                    view.hideResidentDiscountWidget()
                }
            }
        )
    }

    /**
     * Any travel type other than the three listed maps to UNKNOWN.
     */
    private fun getTripType() =
        when (travellerType) {
            TravelType.SIMPLE -> StoredSearch.TripType.O
            TravelType.ROUND -> StoredSearch.TripType.R
            TravelType.MULTIDESTINATION -> StoredSearch.TripType.M
            else -> StoredSearch.TripType.UNKNOWN
        }

    /**
     * The passenger count is read from the search on every switch change rather than cached.
     */
    fun updateContentOnSwitchStateChange(isResidentDiscountApplied: Boolean) {
        if (isResidentDiscountApplied) {
            view.setContent(getResidentDiscountUiModelDiscountApplied(searchInteractor.search.passengers.paxNumber))
        } else {
            view.setContent(getResidentDiscountUiModel(searchInteractor.search.passengers.paxNumber))
        }
    }

    private fun showWidget() {
        // Both checks must pass: for example, 2 adults and 1 child on an eligible route still hide
        // the widget, and the onload event is tracked only when the widget is shown.
        if (abTestController.shouldShowResidentDiscount() && hasOnlyAdults()) {
            view.showResidentDiscountWidget()
            trackerController.trackAnalyticsEvent(
                "flights_pax_page",
                "resident_discount",
                "residentdiscount_checkbox_onload"
            )
        } else {
            view.hideResidentDiscountWidget()
        }
    }

    /**
     * The adult count is not checked; zero children and zero babies is enough.
     */
    private fun hasOnlyAdults(): Boolean = searchInteractor.search.passengers.run {
        children == 0 && babies == 0
    }

    /**
     * Sends one event per toggle, with a label that depends on the new checked state.
     */
    fun trackClickResidentDiscountToggle(isChecked: Boolean) {
        if (isChecked) {
            trackerController.trackAnalyticsEvent(
                "flights_pax_page",
                "resident_discount",
                "residentdiscount_activatecheckbox_onclick"
            )
        } else {
            trackerController.trackAnalyticsEvent(
                "flights_pax_page",
                "resident_discount",
                "residentdiscount_deactivatecheckbox_onclick"
            )
        }
    }

    /**
     * Implemented by the widget screen; setContent may be called again after show or hide whenever
     * the switch changes.
     */
    interface View {
        fun setContent(residentDiscountUiModel: ResidentDiscountWidgetUiModel)

        fun showResidentDiscountWidget()

        fun hideResidentDiscountWidget()
    }
}

/*
 * Builds the cross-selling cards for a booking and handles taps on them. buildXsellCards first
 * asks the executor for the user's membership status. In the callback it stores the booking's
 * cross-sell data, picks a section title, and assembles hotel, car and ground-transportation cards
 * from localized strings. It then hands them to the view. Taps are routed by the card's numeric
 * type: each logs an analytics event for the current touchpoint, then opens the matching screen.
 * The stored cross-sell data is the only state shared between building and tapping.
 */
package com.caltarix.mytripdetails.presentation.xsell

import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Executor
import com.caltarix.mytripdetails.presentation.tracker.AnalyticsConstants
import com.caltarix.presentation.xsell.model.CrossSellUiModel
import com.caltarix.presentation.xsell.model.CrossSellingCardUiModel
import com.caltarix.presentation.xsell.model.CrossSellingCardsUiModel
import com.caltarix.presenter.BaseViewInterface

/**
 * The touchpoint is fixed per instance and picks both which cards are built and which analytics
 * labels are sent. The new-cross-selling flag is a lambda, so it is read again on every build.
 */
class CrossSellingPresenter(private val crossSellingCardsView: CrossSellingPresenter.View,
                            private val executor: Executor,
                     private val localizableInteractor: GetLocalizablesInterface,
                     private val trackerController: TrackerController,
                     private val touchpoint: XSellingTouchpoint,
                     private val getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
                     private val isNewPrimeCrossSellingEnabledInteractor:()->Boolean)
{

    enum class XSellingTouchpoint {
        MYTRIPS, CONFIRMATION
    }

    /**
     * Stays null until the first membership-status callback runs. Until then, taps are still
     * tracked but open nothing.
     */
    private var crossSell: CrossSellUiModel? = null

    /**
     * The card is stored only inside the callback, not when this is called. The hotel check in
     * shouldCreateHotelsCard reads that stored value, so it must be assigned before the cards are
     * built.
     */
    fun buildXsellCards(crossSell: CrossSellUiModel) {
        executor.enqueueAndDispatch(getPrimeMembershipStatusInteractor) { membershipStatus ->
            this.crossSell = crossSell
            val isPrimeNewCrossSellingEnabled = isNewPrimeCrossSellingEnabledInteractor.invoke()
            // With the flag on and a status where isPrimeOrPrimeMode is true, the title comes from
            // the CROSS_SELLING_TITLE_NON_PRIME key. Every other case, including the flag being
            // off, uses CROSS_SELLING_TITLE.
            val xsellTitle = when {
                isPrimeNewCrossSellingEnabled && membershipStatus.isPrimeOrPrimeMode -> {
                    localizableInteractor.getString(CROSS_SELLING_TITLE_NON_PRIME)
                }
                else -> {
                    localizableInteractor.getString(CROSS_SELLING_TITLE)
                }
            }
            // Card contents depend on isPrime, not on isPrimeOrPrimeMode. So the title and the
            // hotel card variant can follow different membership checks.
            val xsellCards = buildCrossSellingForBooking(isPrimeNewCrossSellingEnabled, membershipStatus.isPrime)
            // When no card qualifies, the view is not called at all, so whatever it showed before
            // is left untouched.
            if (xsellCards.isNotEmpty()) {
                crossSellingCardsView.showCrossSellCards(CrossSellingCardsUiModel(
                    cardsTitle = xsellTitle,
                    crossSellingCards = xsellCards
                ))
            }
        }
    }

    /**
     * Cards are added in a fixed order: hotels, then cars, then ground transportation.
     */
    private fun buildCrossSellingForBooking(isPrimeNewCrossSellingEnabled: Boolean, isPrime: Boolean): MutableList<CrossSellingCardUiModel> {
        val xsellCards = mutableListOf<CrossSellingCardUiModel>()
        // For example, with the flag on at MYTRIPS, hotels and cars are skipped and the list holds
        // at most the ground-transportation card. With the flag off, or at CONFIRMATION, cars are
        // always added and hotels may be.
        if (!isPrimeNewCrossSellingEnabled || touchpoint == XSellingTouchpoint.CONFIRMATION) {
          buildCrossSellingForHotels(isPrime)?.run {
              xsellCards.add(this)
          }
          xsellCards.add(buildCarsCard())
        }
        // This test is separate from the one above, so ground transportation can appear alone or
        // after the other cards.
        if (shouldShowGroundTransportation()) {
            xsellCards += createGroundTransportationCard()
            // The appearance event fires on every build that includes the card, so calling
            // buildXsellCards twice logs it twice.
            trackGroundTransportationAppearance()
        }
        return xsellCards
    }

    /**
     * Returns null when there is no hotel link, which leaves hotels out of the list. Members get
     * the discount variant (type 4); everyone else gets the plain one (type 1).
     */
    private fun buildCrossSellingForHotels(isPrime: Boolean): CrossSellingCardUiModel? {
        if (!shouldCreateHotelsCard()) {
            return null
        }
        return when {
           isPrime -> buildPrimeHotelsCard()
            else -> buildHotelsCard()
        }
    }

    private fun shouldCreateHotelsCard(): Boolean {
        // A null stored card and a null or empty hotelsUrl both give false.
        return !crossSell?.hotelsUrl.isNullOrEmpty()
    }

    private fun buildHotelsCard(): CrossSellingCardUiModel {
        val title = localizableInteractor.getString(CROSS_SELLING_CARD_HOTELS_TITLE)
        val label = localizableInteractor.getString(CROSS_SELLING_CARD_HOTELS_LABEL)
        val subtitle = localizableInteractor.getString(CROSS_SELLING_CARD_HOTELS_SUBTITLE)
        // The leading boolean is true only for the member hotel card. All plain cards pass false.
        return CrossSellingCardUiModel(false, title = title, label = label, type = 1, subtitle = subtitle)
    }

    private fun buildPrimeHotelsCard(): CrossSellingCardUiModel {
        val title = localizableInteractor.getString(CROSS_SELLING_CARD_HOTELS_DISCOUNT_TITLE)
        val label = localizableInteractor.getString(CROSS_SELLING_CARD_HOTELS_DISCOUNT_LABEL)
        val subtitle = localizableInteractor.getString(CROSS_SELLING_CARD_HOTELS_DISCOUNT_SUBTITLE)
        val primeDescription= localizableInteractor.getString(CROSS_SELLING_CARD_HOTELS_PRIME_DESCRIPTION)
        // Only this card fills otherText, using the member description string.
        return CrossSellingCardUiModel(
            true,
            title = title,
            type = 4,
            label = label,
            subtitle = subtitle,
            otherText = primeDescription
        )
    }

    private fun buildCarsCard(): CrossSellingCardUiModel {
        val title = localizableInteractor.getString(CROSS_SELLING_CARD_CARS_TITLE)
        val label = localizableInteractor.getString(CROSS_SELLING_CARD_CARS_LABEL)
        val subtitle = localizableInteractor.getString(CROSS_SELLING_CARD_CARS_SUBTITLE)
        return CrossSellingCardUiModel(false, title = title, label = label, type = 2, subtitle = subtitle)
    }

    private fun createGroundTransportationCard(): CrossSellingCardUiModel {
        val title = localizableInteractor.getString(CROSS_SELLING_CARD_GROUND_TRANSPORTATION_TITLE)
        val label = localizableInteractor.getString(CROSS_SELLING_CARD_GROUND_TRANSPORTATION_LABEL)
        val subtitle = localizableInteractor.getString(CROSS_SELLING_CARD_GROUND_TRANSPORTATION_SUBTITLE)
        return CrossSellingCardUiModel(false, title = title, label = label, type = 3, subtitle = subtitle)
    }

    /**
     * The switch is a localized string, not a remote config value. Kotlin's toBoolean gives true
     * only for "true" in any letter case, so a missing or other value hides the card.
     */
    private fun shouldShowGroundTransportation(): Boolean {
        return when (touchpoint) {
            XSellingTouchpoint.MYTRIPS -> localizableInteractor.getString(GROUND_TRANSPORTATION_ACTIVE_MYTRIPS).toBoolean()
            XSellingTouchpoint.CONFIRMATION -> localizableInteractor.getString(GROUND_TRANSPORTATION_ACTIVE_CONFIRMATION).toBoolean()
        }
    }

    private fun trackGroundTransportationAppearance() {
        when (touchpoint) {
            XSellingTouchpoint.MYTRIPS -> {
                // The MYTRIPS event passes a screen path as an extra first argument. The
                // CONFIRMATION event passes three values.
                trackerController.trackAnalyticsEvent(
                    "/A_app/mytrips/details/",
                    AnalyticsConstants.CATEGORY_MY_TRIPS_DETAILS_UPCOMING,
                    "cross_sell_widget",
                    "cross_sell_ground_transportation_appearances"
                )
            }
            XSellingTouchpoint.CONFIRMATION -> {
                trackerController.trackAnalyticsEvent("flights_confirmation_page_confirmed", "xsell_widget", "ground_transportation_appearances")
            }
        }
    }

    /**
     * Types 1 and 4 lead to the same hotel flow. Any other type value is ignored without tracking.
     */
    fun onCrossSellingCardSelected(card: CrossSellingCardUiModel) {
        // Card types: 1 hotels, 2 cars, 3 ground transportation, 4 prime hotels
        when (card.type) {
            2 -> onOpenCarsCrossSell()
            1 -> onOpenHotelsCrossSell()
            3 -> onOpenGroundTransportationCrossSell()
            4 -> onOpenHotelsCrossSell()
        }
    }

    private fun onOpenHotelsCrossSell(){
        // The click is logged before the null check, so it is counted even when nothing opens.
        trackHotelsOnClick()
        // The view receives the whole stored cross-sell model, for both the plain and the member
        // hotel cards.
        crossSell?.run {
            crossSellingCardsView.openHotels(this)
        }
    }

    private fun trackHotelsOnClick() {
        when (touchpoint) {
            XSellingTouchpoint.MYTRIPS -> {
                trackerController.trackAnalyticsEvent(AnalyticsConstants.CATEGORY_MY_TRIPS_DETAILS_UPCOMING, "cross_sell_widget", "cross_sell_hotel_clicks")
            }
            XSellingTouchpoint.CONFIRMATION -> {
                trackerController.trackAnalyticsEvent("flights_confirmation_page_confirmed", "cross_sell_widget", "cross_sell_hotel_clicks")
            }
        }
    }

    private fun onOpenCarsCrossSell(){
        trackCarsOnClick()
        if (crossSell != null) {
            // Unlike the hotel and ground-transportation paths, the car screen gets only the
            // touchpoint. The stored model serves only as the guard.
            crossSellingCardsView.openCars(touchpoint)
        }
    }

    private fun trackCarsOnClick() {
        when (touchpoint) {
            XSellingTouchpoint.MYTRIPS -> {
                trackerController.trackAnalyticsEvent(AnalyticsConstants.CATEGORY_MY_TRIPS_DETAILS_UPCOMING, "cross_sell_widget", "cross_sell_car_clicks")
            }
            XSellingTouchpoint.CONFIRMATION -> {
                trackerController.trackAnalyticsEvent("flights_confirmation_page_confirmed", "cross_sell_widget", "cross_sell_car_clicks")
            }
        }
    }

    private fun onOpenGroundTransportationCrossSell() {
        trackGroundTransportationOnClick()
        if (crossSell != null) {
            // Opens only when a stored model exists, passing it to the view.
            crossSellingCardsView.openGroundTransportation(crossSell!!)
        }
    }

    private fun trackGroundTransportationOnClick() {
        when(touchpoint) {
            XSellingTouchpoint.MYTRIPS -> {
                trackerController.trackAnalyticsEvent(AnalyticsConstants.CATEGORY_MY_TRIPS_DETAILS_UPCOMING, "cross_sell_widget", "cross_sell_ground_transportation_clicks")
            }
            XSellingTouchpoint.CONFIRMATION -> {
                // At CONFIRMATION, ground-transportation events use the xsell_widget category and
                // unprefixed action names, as the appearance event does. Hotel and car clicks use
                // cross_sell_widget.
                trackerController.trackAnalyticsEvent("flights_confirmation_page_confirmed", "xsell_widget", "ground_transportation_clicks")
            }
        }
    }


    /**
     * The presenter calls showCrossSellCards, openHotels, openCars and openGroundTransportation.
     * The remaining members are declared for the implementing view.
     */
    interface View : BaseViewInterface {
        fun onStoragePermissionAccepted()
        fun checkStoragePermission(): Boolean
        fun showCrossSellCards(crossSellCards: CrossSellingCardsUiModel)
        fun openHotels(crossSell: CrossSellUiModel)
        fun openPrimeHotels(universalLink: String)
        fun openCars(touchpoint: XSellingTouchpoint)
        fun openGroundTransportation(crossSell: CrossSellUiModel)

    }

    /**
     * Each value is a localizable key passed to GetLocalizablesInterface.getString. The last two
     * are parsed as true/false switches for ground transportation at each touchpoint; the rest are
     * card or section text.
     */
    companion object {
        private const val CROSS_SELLING_TITLE_NON_PRIME = "prime_mytrips_details_nonprime_title"
        private const val CROSS_SELLING_TITLE = "mytrips_detail_xsellcard_section_title"
        private const val CROSS_SELLING_CARD_HOTELS_TITLE = "mytrips_detail_xsellcard_hotel_title"
        private const val CROSS_SELLING_CARD_HOTELS_LABEL = "mytrips_detail_xsellcard_hotel_label"
        private const val CROSS_SELLING_CARD_HOTELS_SUBTITLE = "mytrips_detail_xsellcard_hotel_subtitle"
        private const val CROSS_SELLING_CARD_HOTELS_DISCOUNT_TITLE = "prime_mytrips_hotel_discount_title"
        private const val CROSS_SELLING_CARD_HOTELS_DISCOUNT_LABEL = "prime_mytrips_hotel_discount_tag"
        private const val CROSS_SELLING_CARD_HOTELS_DISCOUNT_SUBTITLE = "prime_mytrips_hotel_discount_subtitle"
        private const val CROSS_SELLING_CARD_HOTELS_PRIME_DESCRIPTION = "prime_mytrips_hotel_discount_prime_text"
        private const val CROSS_SELLING_CARD_CARS_TITLE = "mytrips_detail_xsellcard_car_title"
        private const val CROSS_SELLING_CARD_CARS_LABEL = "mytrips_detail_xsellcard_car_label"
        private const val CROSS_SELLING_CARD_CARS_SUBTITLE = "mytrips_detail_xsellcard_car_subtitle"
        private const val CROSS_SELLING_CARD_GROUND_TRANSPORTATION_TITLE = "mytrips_detail_xsellcard_ground_transports_title"
        private const val CROSS_SELLING_CARD_GROUND_TRANSPORTATION_LABEL = "mytrips_detail_xsellcard_ground_transports_label"
        private const val CROSS_SELLING_CARD_GROUND_TRANSPORTATION_SUBTITLE = "mytrips_detail_xsellcard_ground_transports_subtitle"
        private const val GROUND_TRANSPORTATION_ACTIVE_MYTRIPS = "mytrips_detail_ground_transports_active"
        private const val GROUND_TRANSPORTATION_ACTIVE_CONFIRMATION = "confirmationxselling_confirmation_ground_transports_active"
    }
}

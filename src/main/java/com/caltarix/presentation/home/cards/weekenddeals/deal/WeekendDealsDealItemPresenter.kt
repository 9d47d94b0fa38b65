/*
 * Presents a single deal card in the weekend deals list. update turns a FlightSuggestionItem into
 * display strings (image URL, localized labels, truncated price, date range), stores the item and
 * its list position, then pushes everything to the view if it is still referenced. onClicked
 * reuses that stored state to open the weekend deal page for the item's weekend and log an
 * analytics event. update must therefore run before a click does anything.
 */
package com.caltarix.presentation.home.cards.weekenddeals.deal

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionItem
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.resources.ResourcesController
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.home.cards.weekenddeals.WeekendDealHomeUiModel
import java.lang.ref.WeakReference
import java.util.Calendar

class WeekendDealsDealItemPresenter(
    private val view: @JvmSuppressWildcards WeakReference<View>,
    private val trackerController: TrackerController,
    private val localizables: GetLocalizablesInteractor,
    private val resourcesController: ResourcesController,
    private val market: Market,
    private val dateHelper: DateHelperInterface,
    private val weekendDealPage: Page<WeekendDealHomeUiModel>
) {

    companion object {
        const val BOOKING_IMAGE_PATH = "booking_image_path"
        const val BOOKING_IMAGE_FILENAME = "booking_image_filename"
        /**
         * Handed to the date helper as the range pattern, so it has one %s slot for each of the
         * two dates.
         */
        const val DATE_FORMAT = "%s - %s"
    }

    interface View {
        fun render(
            offerImage: String,
            isAmadeus: Boolean,
            weekendNumber: String,
            bestFlightsPrice: String,
            exploreFlightInformation: String,
            primeUpsellingPerPax: String,
            weekendDatesText: String
        )
    }

    /**
     * Stays null until update runs, so onClicked does nothing on a card that was never bound.
     */
    private var item: FlightSuggestionItem? = null
    /**
     * Kept only so trackClick can report it as the pos field, and stays -1 if no update has
     * happened.
     */
    private var position: Int = -1

    fun update(weekendItem: FlightSuggestionItem, isSelected: Boolean, position: Int) {
        this.item = weekendItem
        this.position = position
        val path = resourcesController.findStringBy(BOOKING_IMAGE_PATH)
        val filename = resourcesController.findStringBy(BOOKING_IMAGE_FILENAME).format(weekendItem.departureSegment.destination.iataCode)
        val imageUrl = path + filename
        val weekendNumber = localizables.getString("weekenddealswidget_weekend_number_prefix")
        // toInt drops the fraction before localizing, so an amount of 49.99 is shown as 49.
        val bestFlightsPrice = market.localeEntity.getLocalizedCurrencyValueTruncated(weekendItem.price.amount.toInt())
        val exploreFlightInformation = localizables.getString("exploreviewcontroller_flights_price_information")
        val primeUpsellingPerPax = localizables.getString("prime_resultsviewcontroller_prime_price_per_pax")
        val weekendDatesText = dateHelper.getRangeDateFormatted(weekendItem.departureSegment.outboundDate.time, weekendItem.returnSegment.outboundDate.time, DATE_FORMAT)
        // The view is weakly held, so if it has been collected nothing renders and no error is
        // raised.
        view.get()?.render(
            imageUrl,
            isSelected,
            weekendNumber,
            bestFlightsPrice,
            exploreFlightInformation,
            primeUpsellingPerPax,
            weekendDatesText
        )
    }

    fun onClicked() {
        item?.let { item ->
            navigateToDealInFeaturePage(item)
            trackClick(item)
        }
    }

    private fun navigateToDealInFeaturePage(item: FlightSuggestionItem) {
        weekendDealPage.navigate(WeekendDealHomeUiModel(item.weekPosition, item.departureSegment.outboundDate, item.returnSegment.outboundDate))
    }

    private fun trackClick(item: FlightSuggestionItem) {
        val calendar = Calendar.getInstance()
        calendar.time = item.departureSegment.outboundDate
        val monthNumberOfDeparture = calendar[Calendar.MONTH]
        // weekPosition and Calendar.MONTH both count from zero and get +1 here, so weekPosition 1
        // with a March departure gives "wknd:2_month:3". The pos value is sent unchanged.
        val trackPage = String.format("weekend_deals_wknd:%s_month:%s_pos:%s_price:%s_dest:%s", item.weekPosition + 1, monthNumberOfDeparture + 1, position, item.price.amount.toInt(), item.departureSegment.destination.cityName)
        trackerController.trackAnalyticsEvent("weekend_deals", "mtt_area", trackPage)
    }

}

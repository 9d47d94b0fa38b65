/*
 * Builds the manage-my-booking screen for one booking. onInit sets a localised header, then
 * fetches the options through the executor and maps each one to a UI model before rendering.
 * onResume tracks a screen view tagged with the booking's product type, and onDestroy cancels the
 * executor's current work. The product type is read from the locally stored booking.
 */
package com.caltarix.managemybooking.presentation

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.mytrips.FlightSection
import com.caltarix.managemybooking.domain.model.ManageMyBookingOption
import com.caltarix.managemybooking.presentation.model.ManageMyBookingItemUiModel
import com.caltarix.managemybooking.presentation.model.ManageMyBookingItemUiModelMapper
import com.caltarix.managemybooking.tracking.ManageMyBookingTracker

class ManageMyBookingPresenter(
    private val localizables: GetLocalizablesInterface,
    private val view: View,
    private val executor: Executor,
    private val getManageMyBookingOptionsInteractor: (String) -> Either<MslError, List<ManageMyBookingOption>>,
    private val getStoredBookingInteractor: GetStoredBookingInteractor,
    private val mapper: ManageMyBookingItemUiModelMapper,
    private val tracker: ManageMyBookingTracker
) {

    fun onInit(identifier: String) {
        getProductType(identifier)
        initHeader()
        initOptions(identifier)
    }

    fun onDestroy() {
        executor.cancelCurrent()
    }

    fun onResume(identifier: String) {
        // The stored-booking lookup and the tracking call run together as one executor job rather
        // than inline.
        executor.enqueueAndExecute {
            tracker.trackScreenView(getProductType(identifier))
        }
    }

    private fun initOptions(bookingId: String) {
        // The first lambda produces the Either, and the second receives it to update the view.
        executor.enqueueAndDispatch(
            { getManageMyBookingOptionsInteractor.invoke(bookingId) },
            { result ->
                when (result) {
                    is Either.Right -> {
                        // Options map one to one, so an empty list renders nothing but still hides
                        // the loader.
                        val mmbItemsUiModel = result.value.map {
                            mapper.map(it)
                        }
                        view.render(mmbItemsUiModel)
                        view.hideLoading()
                    }
                    is Either.Left -> {
                        // On failure nothing is rendered and only the loader is hidden.
                        view.hideLoading()
                    }
                }
            }
        )
    }

    private fun initHeader() {
        view.renderHeader(localizables.getString("bookinginformationmodule_managemybooking_title"))
    }

    private fun getProductType(bookingId: String): FlightSection.BookingProductType {
        // Flights-only gives FLIGHTS and accommodation-only gives ACCOMMODATIONS. Any mix, for
        // example a flight plus a hotel, gives DP. With no stored booking, the result falls back
        // to FLIGHTS.
        return getStoredBookingInteractor.invoke(bookingId)?.let { booking ->
            when {
                booking.hasOnlyFlights() -> FlightSection.BookingProductType.FLIGHTS
                booking.hasOnlyAccommodation() -> FlightSection.BookingProductType.ACCOMMODATIONS
                else -> FlightSection.BookingProductType.DP
            }
        } ?: FlightSection.BookingProductType.FLIGHTS
    }

    interface View {

        fun render(manageMyBookingItems: List<ManageMyBookingItemUiModel>)

        fun renderHeader(title: String)

        fun hideLoading()
    }
}

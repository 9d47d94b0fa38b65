/*
 * Drives a button whose click leads either to the trip details page in open-ticket mode or to the
 * manage-my-booking page. setData stores the booking and runs the incidents check through the
 * executor. Only a Right true result turns the open-ticket flag on. Until that result arrives, or
 * if it is false or a Left, clicks go to manage-my-booking.
 */
package com.caltarix.managemybooking.presentation

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.mytrips.FlightBooking
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.domain.navigation.Page
import com.caltarix.managemybooking.domain.HasIncidentsInteractorMMBInterface
import com.caltarix.presentation.mytrips.ComeFrom
import com.caltarix.presentation.mytrips.MyTripsDetailsPageModel

class ManageMyBookingButtonPresenter(
    private val view: View,
    private val executor: Executor,
    private val getLocalizables: GetLocalizablesInterface,
    private val manageMyBookingPage: AutoPage<String>,
    private val hasIncidentsInteractor: HasIncidentsInteractorMMBInterface,
    private val myTripDetailPage: Page<MyTripsDetailsPageModel>
) {
    private var flightBooking: FlightBooking? = null
    /**
     * Only ever set to true here; a later setData call does not clear it.
     */
    private var openTicketAvailable = false

    interface View {
        fun setButtonText(text: String)
        fun finish()
    }

    fun initPresenter() {
        // The label key is fixed and does not depend on the booking or on the incidents result.
        view.setButtonText(getLocalizables.getString("mytrips_manage_my_booking_cancelled_flight"))
    }

    fun setData(flightBooking: FlightBooking) {
        this.flightBooking = flightBooking
        executor.enqueueAndDispatch(
            {
                hasIncidentsInteractor(flightBooking)
            },
            { result: Either<MslError, Boolean> ->
                if (result is Either.Right && result.value) openTicketAvailable = true
            }
        )
    }

    fun onButtonClicked() {
        if (openTicketAvailable) {
            // After navigating to details with the OPENTICKET origin, the view is finished even if
            // no booking was stored.
            flightBooking?.let { myTripDetailPage.navigate(MyTripsDetailsPageModel(it.identifier, null, null, ComeFrom.OPENTICKET)) }
            view.finish()
        } else {
            // With no booking set, this branch does nothing.
            flightBooking?.let {
                manageMyBookingPage.setParams(it.identifier)
                manageMyBookingPage.navigate()
            }
        }
    }
}

package com.caltarix.bookingdetails

import com.caltarix.bookingdetails.cms.CmsProvider
import com.caltarix.bookingdetails.container.presentation.BookingDetailsPresenter
import com.caltarix.bookingdetails.container.view.AccommodationHeaderUiModel
import com.caltarix.common.MMBType
import com.caltarix.common.PageModel
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Executor
import com.caltarix.domain.navigation.PageWithResult
import com.caltarix.presentation.bookingdetails.tracker.BookingDetailsTracker
import com.caltarix.prime.configuration
import com.caltarix.prime.fake
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Accommodation booking details: the manage-booking flow opens for this booking, its status is
 * refreshed only when that flow reports it processed something, and the press is tracked.
 */
class BookingDetailsPresenterTest {

    private val events = mutableListOf<String>()

    @Test
    fun statusIsRefreshedOnlyWhenManageMyBookingProcessedSomething() {
        val results = mutableListOf<(Boolean) -> Unit>()
        val manageMyBooking = object : PageWithResult<PageModel, Boolean> {
            override fun navigate(pageModel: PageModel, onResult: (Boolean) -> Unit) {
                events += "navigate $pageModel"
                results += onResult
            }
        }
        val presenter = BookingDetailsPresenter(
            object : BookingDetailsPresenter.View {
                override fun refreshStatus() { events += "refresh" }
                override fun setupHeader(header: AccommodationHeaderUiModel) { events += "header" }
            },
            CoroutineScope(Dispatchers.Unconfined), Dispatchers.Unconfined, Dispatchers.Unconfined,
            GetStoredBookingInteractor(fake(), fake()),
            CmsProvider(fake(), configuration("ES")),
            "B1",
            BookingDetailsTracker(
                fake<TrackerController>("trackAnalyticsEvent" to { args -> events += "track ${args[2]}"; Unit }),
                fake<Executor>("enqueueAndExecute" to { args -> (args[0] as () -> Any?)() })
            ),
            fake(), { "" }, manageMyBooking
        )

        presenter.onManageMyBookingClicked()
        results.single()(false)
        assertEquals(listOf(
            "navigate ${PageModel("B1", MMBType.ACCOMMODATION)}",
            "track manage-my-booking_click_id:B1"
        ), events)
        results.single()(true)
        assertEquals("refresh", events.drop(2).single())
    }
}

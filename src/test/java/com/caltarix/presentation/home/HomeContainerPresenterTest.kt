package com.caltarix.presentation.home

import com.caltarix.bookings.interactor.ClearBookingCacheInteractor
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.booking.BookingsRepository
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.data.prime.PrimeFeaturesProviderInterface
import com.caltarix.domain.repositories.legacy.repositories.LocalizablesRepository
import com.caltarix.domain.repositories.legacy.repositories.PluralFormRepository
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.Fake
import com.caltarix.presentation.home.mapper.BottomBarMenuItemsUiMapper
import com.caltarix.presentation.home.resource.ResourcesProvider
import com.caltarix.prime.primedeals.domain.tracking.PrimeDealsTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Home container and bottom tabs: back leads to the Book tab before leaving, and a tab
 * change is tracked under the tab being left.
 */
class HomeContainerPresenterTest {

    private val view = Fake(HomeContainerPresenter.View::class.java)
    private val tracker = Fake(TrackerController::class.java)
    private val primeDealsTracker = Fake(PrimeDealsTracker::class.java)
    private val bookingsRepository = Fake(BookingsRepository::class.java)
    private var primeDealsEnabled = false
    private val abTestController = Fake(ABTestController::class.java) { name, _ ->
        if (name == "isPrimeDealsEnabled") primeDealsEnabled else null
    }
    private val presenter = HomeContainerPresenter(
        view.instance,
        tracker.instance,
        primeDealsTracker.instance,
        BottomBarMenuItemsUiMapper(
            GetLocalizablesInteractor(
                Fake(LocalizablesRepository::class.java).instance,
                Fake(PluralFormRepository::class.java).instance,
                Fake(CrashlyticsController::class.java).instance,
                false
            ),
            Fake(PrimeFeaturesProviderInterface::class.java).instance,
            Fake(ExposedGetPrimeMembershipStatusInteractor::class.java).instance,
            Fake(ResourcesProvider::class.java).instance,
            abTestController.instance
        ),
        ClearBookingCacheInteractor(bookingsRepository.instance),
        abTestController.instance
    )

    @Test
    fun backOnAnotherTabGoesToBookAndOnlyBackOnBookClearsTheCacheAndLeaves() {
        presenter.menuItemSelected("MY_TRIPS", false)
        presenter.backButtonPressed()

        assertEquals(listOf(listOf<Any?>("BOOK")), view.called("selectMenuItem"))
        assertTrue(view.called("continueBackStack").isEmpty())
        assertTrue(bookingsRepository.called("clearCache").isEmpty())

        presenter.menuItemSelected("BOOK", false)
        presenter.backButtonPressed()

        assertEquals(1, bookingsRepository.called("clearCache").size)
        assertEquals(1, view.called("continueBackStack").size)
    }

    @Test
    fun tabChangesAreTrackedUnderTheTabLeftAndPrimeDealsTakeThePrimeTab() {
        presenter.menuItemSelected("WALLET", true)
        presenter.menuItemSelected("PROFILE", false)
        primeDealsEnabled = true
        presenter.menuItemSelected("PRIME", false, "banner")

        assertEquals(
            listOf(
                listOf<Any?>("Home", "navigation_elements", "wallet_clicks_rdot:y"),
                listOf<Any?>("track_any_flight", "navigation_elements", "profile_clicks")
            ),
            tracker.called("trackAnalyticsEvent")
        )
        assertEquals(listOf(listOf<Any?>("banner")), primeDealsTracker.called("trackOnEntryPointClicked"))
        assertEquals(listOf("PROFILE", "PRIME"), view.called("showPageFor").last())
    }
}

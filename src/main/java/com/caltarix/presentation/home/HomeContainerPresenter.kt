/*
 * Drives the home screen's bottom navigation: it keeps the selected tab, sends an analytics event
 * for each tab change and tells the View which page to show. init sets the starting tab and must
 * run before any selection. Back presses return to BOOK first, and they leave the screen only from
 * BOOK, after clearing the booking cache.
 */
package com.caltarix.presentation.home

import com.caltarix.bookings.interactor.ClearBookingCacheInteractor
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.presentation.home.mapper.BottomBarMenuItemsUiMapper
import com.caltarix.presentation.home.model.BottomBarMenuItemsUiModel
import com.caltarix.prime.primedeals.domain.tracking.PrimeDealsTracker

internal class HomeContainerPresenter(
    private val view: View,
    private val trackerController: TrackerController,
    private val primeDealsTracker: PrimeDealsTracker,
    private val uiMapper: BottomBarMenuItemsUiMapper,
    private val clearBookingCache: ClearBookingCacheInteractor,
    private val abTestController: ABTestController
) {

    internal companion object {
        internal const val BOOK = "BOOK"
        internal const val MY_TRIPS = "MY_TRIPS"
        internal const val WALLET = "WALLET"
        internal const val PROFILE = "PROFILE"
        internal const val PRIME = "PRIME"

        internal const val TRACKING_HOME = "/A_app/homepage/"
    }

    /**
     * Analytics category for each tab; events are categorised by the tab being left, not the one
     * chosen.
     */
    private val trackingCategories = mapOf(
        BOOK to "Home",
        MY_TRIPS to "my_trips",
        WALLET to "track_any_flight",
        PROFILE to "my_area",
        PRIME to "prime_benefits_from_home"
    )
    /**
     * Labels are keyed by the destination tab; an itemName missing from this map yields a null
     * label.
     */
    private val trackingLabels = mapOf(
        BOOK to "book_clicks",
        MY_TRIPS to "mytrips_clicks",
        WALLET to "wallet_clicks_rdot:",
        PROFILE to "profile_clicks",
        PRIME to "prime_clicks"
    )

    /**
     * Stays BOOK until init or a selection changes it.
     */
    private var selectedTab = BOOK

    internal interface View {
        fun configureUI(uiModel: BottomBarMenuItemsUiModel)
        fun selectMenuItem(menuItem: String)
        fun showPageFor(previousTab: String, tab: String)
        fun continueBackStack()
        fun changePrimeTabColor()
        fun changePrimeDealsColor()
        fun hidePrimeDealsBanner()
    }

    fun init(initialMenuItem: String?) {
        selectedTab = initialMenuItem ?: BOOK
        // The UI must be configured before initLayout selects an item and shows its page.
        view.configureUI(uiMapper.map())
        initLayout()
    }

    fun menuItemSelected(itemName: String, showRedDot: Boolean, entryPoint: String? = null): Boolean {
        // Captured before the update so that tracking and showPageFor both see the tab being left.
        val previousSelectedTab = selectedTab
        trackTabSelected(previousSelectedTab, itemName, showRedDot, entryPoint)
        selectedTab = itemName
        view.showPageFor(previousSelectedTab, itemName)
        return true
    }

    fun backButtonPressed() {
        if (selectedTab != BOOK) {
            view.selectMenuItem(BOOK)
        } else {
            clearBookingCache.invoke()
            view.continueBackStack()
        }
    }

    fun checkPrimeTabColor() {
        if (abTestController.isPrimeDealsEnabled()) {
            view.changePrimeDealsColor()
        } else {
            view.changePrimeTabColor()
        }
    }

    fun checkPrimeDealsBanner() {
        if (abTestController.isPrimeDealsEnabled()) {
            view.hidePrimeDealsBanner()
        }
    }

    /**
     * Selects the item in the view, then tracks it and switches the page as a tap would, with a
     * null entryPoint.
     */
    fun onDeeplinkNavigationReceived(screenName: String, showRedDot: Boolean) {
        view.selectMenuItem(screenName)
        menuItemSelected(screenName, showRedDot)
    }

    private fun initLayout() {
        view.selectMenuItem(selectedTab)
        // Passes the same tab as both previous and current, since there is no earlier tab at
        // startup.
        view.showPageFor(selectedTab, selectedTab)
    }

    private fun trackTabSelected(currentTab: String, itemName: String, showRedDot: Boolean, entryPoint: String?) {
        if (itemName == WALLET) {
            // Appends y or n to the wallet prefix, so a shown red dot gives wallet_clicks_rdot:y.
            val label = "%s%s".format(trackingLabels[WALLET], if (showRedDot) "y" else "n")
            trackerController.trackAnalyticsEvent(trackingCategories[currentTab], "navigation_elements", label)
        } else if (itemName == PRIME) {
            // With prime deals enabled, a prime tap is reported through primeDealsTracker with its
            // entry point instead of the generic navigation event.
            if (abTestController.isPrimeDealsEnabled()) {
                primeDealsTracker.trackOnEntryPointClicked(entryPoint)
            } else {
                trackerController.trackAnalyticsEvent(trackingCategories[currentTab], "navigation_elements", trackingLabels[itemName])
            }
        } else {
            trackerController.trackAnalyticsEvent(trackingCategories[currentTab], "navigation_elements", trackingLabels[itemName])
        }
    }
}

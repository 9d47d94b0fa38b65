/*
 * Builds analytics labels for the weekend deals flow and sends them through TrackerController as a
 * screen view or as events of three strings. Most labels start from an Action template whose
 * uppercase single-letter placeholders are swapped with String.replace, while the results label
 * uses String.format instead. Labels with a user segment ask GetPrimeMembershipStatusInteractor on
 * every build, so each event reflects the status at that moment, except trackOnResultsLoaded,
 * which takes isPrime from its caller.
 */
package com.caltarix.prime.primedeals.presentation.tracking

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.prime.common.domain.interactor.GetPrimeMembershipStatusInteractor
import com.caltarix.prime.primedeals.domain.navigation.Sources
import com.caltarix.prime.primedeals.domain.tracking.PrimeDealsTracker
import java.util.Locale

class PrimeDealsTrackerImpl(
    private val trackerController: TrackerController,
    private val getPrimeMembershipStatusInteractor: GetPrimeMembershipStatusInteractor
) : PrimeDealsTracker {

    override fun trackScreen() = trackerController.trackAnalyticsScreen(PAGE)

    override fun trackOnBannerShown() {
        // The first argument is the home page name here, where the flow's own events pass
        // Category.PRIME_DEALS or FLIGHTS_RESULTS.
        trackerController.trackAnalyticsEvent(
            PAGE_HOME,
            Category.WEEKEND_DEALS,
            Action.WEEKEND_DEALS_ONLOAD_BANNER_PAGE_HOME
        )
    }

    override fun trackOnEntryPointClicked(source: String?) {
        trackerController.trackAnalyticsEvent(
            PAGE_HOME,
            Category.NAVIGATION_ELEMENTS,
            getBannerLabel(source)
        )
    }

    override fun trackOnDealsLoaded(sizeList: List<Int>) {
        trackerController.trackAnalyticsEvent(
            Category.PRIME_DEALS,
            Category.WEEKEND_DEALS,
            provideOnPrimeDealsLoadedLabel(sizeList)
        )
    }

    override fun trackOnCarouselItemClicked(
        origin: Int,
        passengers: Int,
        wd: Int,
        position: Int,
        dealIndex: Int,
        isTop: Boolean,
        hasDeal: Boolean
    ) {
        trackerController.trackAnalyticsEvent(
            Category.PRIME_DEALS,
            Category.WEEKEND_DEALS,
            provideOnCarouselItemClickLabel(origin, passengers, wd, position, dealIndex, isTop, hasDeal)
        )
    }

    /**
     * A null source falls back to Sources.TAB. Sources.valueOf throws IllegalArgumentException
     * unless the string exactly matches a constant name. For example, "TAB" gives
     * "weekend-deals_click:tab_pag:home".
     */
    private fun getBannerLabel(source: String?) =
        Action.WEEKEND_DEALS_SOURCE_CLICK_PAGE_HOME
            .replace(
                X,
                Sources.valueOf(source ?: Sources.TAB.toString()).name.lowercase()
            )

    /**
     * The list needs at least four entries or list[3] throws IndexOutOfBoundsException, and
     * entries past the fourth are ignored. For example, [3, 5, 0, 2] for a prime user gives
     * "weekend-deals_onload_wd1:3_wd2:5_wd3:0_wd4:2_user:prime_pag:prime-deals".
     */
    private fun provideOnPrimeDealsLoadedLabel(list: List<Int>) =
        Action.WEEKEND_DEALS_ONLOAD_WD1_B_WD2_C_WD3_D_WD4_E_USER_F_PAGE_PRIME_DEALS
            .replace(B, list[0].toString())
            .replace(C, list[1].toString())
            .replace(D, list[2].toString())
            .replace(E, list[3].toString())
            .replace(F, getPrimeLabel())

    /**
     * wd and position are reported one-based, but dealIndex is not. For example, origin 12, 2
     * passengers, wd 0, position 3, hasDeal true, dealIndex 1 and a nonprime user give
     * "weekend-deals_flight-search_ori:12_pax:2_wd:1_pos:4_deal:1-1_user:nonprime_pag:prime-deals".
     */
    private fun provideOnCarouselItemClickLabel(
        origin: Int,
        passengers: Int,
        wd: Int,
        position: Int,
        dealIndex: Int,
        isTop: Boolean,
        hasDeal: Boolean
    ) = Action.WEEKEND_DEALS_FLIGHT_SEARCH_ORIGIN_B_PAX_C_WD_D_POS_E_DEAL_H_I_USER_F_PAGE_PRIME_DEALS
        .replace(
            B, origin.toString()
        ).replace(
            C,
            passengers.toString()
        )
        .replace(
            D,
            (wd + 1).toString()
        ).replace(
            E,
            (position + 1).toString()
        ).replace(
            H,
            getDealsOption(isTop, hasDeal).toString()
        ).replace(
            I,
            getDealsOptionPosition(hasDeal, dealIndex).toString()
        ).replace(
            F,
            getPrimeLabel()
        )

    // "0" for non deals, "1" for deals and "top" for top deals
    private fun getDealsOption(isTop: Boolean, hasDeal: Boolean) =
        when {
            // isTop is checked first, so it wins even when hasDeal is false.
            isTop -> Category.DEAL_TOP
            hasDeal -> Category.DEAL_YES
            else -> Category.DEAL_NO
        }

    private fun getDealsOptionPosition(hasDeal: Boolean, dealIndex: Int) =
        when {
            // The index is reported only for deals, so a top item with hasDeal false ends up as
            // "deal:top-0".
            hasDeal -> dealIndex
            else -> 0
        }

    /**
     * Queried afresh on each call, so a status change shows up in the next label built.
     */
    private fun getPrimeLabel(): String {
        return if (getPrimeMembershipStatusInteractor.invoke().isPrimeOrPrimeMode) PRIME else NON_PRIME
    }

    override fun trackOnPassengersSelection(passengers: Int) {
        trackerController.trackAnalyticsEvent(
            Category.PRIME_DEALS,
            Category.WEEKEND_DEALS,
            getPassengersLabel(passengers)
        )
    }

    /**
     * For example, 3 passengers for a prime user gives
     * "weekend-deals_pax-select_n:3_user:prime_pag:prime-deals".
     */
    private fun getPassengersLabel(passengers: Int) =
        Action.WEEKEND_DEALS_PAX_SELECT_N_B_USER_F_PAGE_PRIME_DEALS
            .replace(B, passengers.toString())
            .replace(F, getPrimeLabel())

    override fun trackOnOriginSelection() {
        trackerController.trackAnalyticsEvent(
            Category.PRIME_DEALS,
            Category.WEEKEND_DEALS,
            getOriginLabel()
        )
    }

    private fun getOriginLabel() =
        Action.WEEKEND_DEALS_ORIGIN_SELECT_USER_F_PAGE_PRIME_DEALS
            .replace(F, getPrimeLabel())

    override fun trackOnOriginErrorSelection() {
        trackerController.trackAnalyticsEvent(
            Category.PRIME_DEALS,
            Category.WEEKEND_DEALS,
            getOriginErrorLabel()
        )
    }

    private fun getOriginErrorLabel() =
        Action.WEEKEND_DEALS_ORIGIN_SELECT_ERROR_USER_F_PAGE_PRIME_DEALS
            .replace(F, getPrimeLabel())

    override fun trackOnResultsLoaded(
        isRoundTrip: Boolean,
        isPrime: Boolean,
        numPassengers: Int,
        price: Double,
        referencePrice: Double
    ) {
        // The label fills the six %s slots in order. The wd slot receives numPassengers, and cf is
        // referencePrice.compareTo(price). For example, a round trip for a prime user with 2
        // passengers, price 99.5 and reference 120 gives
        // "weekend-deals_accuracy_trip:RT_user:prime_wd:2_sp:99.50_cp:120.00_cf:1_pag:res".
        trackerController.trackAnalyticsEvent(
            Category.FLIGHTS_RESULTS,
            Category.WEEKEND_DEALS,
            createResultsDealsOnLoadLabel(isRoundTrip, isPrime, numPassengers, price, referencePrice)
        )
    }

    // Prices are always formatted with two decimals and a dot separator
    private fun createResultsDealsOnLoadLabel(
        isRoundTrip: Boolean,
        isPrime: Boolean,
        numPassengers: Int,
        price: Double,
        referencePrice: Double
    ): String =
        Action.WEEKEND_DEALS_ACCURACY_PAGE_RESULTS.format(
            if (isRoundTrip) TRIP_ROUND else TRIP_ONE_WAY,
            if (isPrime) PRIME else NON_PRIME,
            numPassengers,
            PRICE_FORMAT.format(Locale.US, price),
            PRICE_FORMAT.format(Locale.US, referencePrice),
            referencePrice.compareTo(price)
        )

    companion object {

        // Path sent only by trackScreen, as a screen view rather than an event.
        private const val PAGE = "/A_app/prime/deals/"

        private const val PRIME = "prime"
        private const val NON_PRIME = "nonprime"

        private const val TRIP_ROUND = "RT"
        private const val TRIP_ONE_WAY = "OW"
        // Applied with Locale.US so the decimal separator does not follow the device locale.
        private const val PRICE_FORMAT = "%.2f"

        // Placeholders are substituted with String.replace, which replaces every occurrence. The
        // template text is otherwise lowercase, so any capital letter added to a template would
        // also be replaced.
        private const val B = "B"
        private const val C = "C"
        private const val D = "D"
        private const val E = "E"
        private const val F = "F"
        private const val H = "H"
        private const val I = "I"
        private const val X = "X"

        // Appended to the end of every prime deals template so these labels share one page suffix.
        private const val PAGE_PRIME_DEALS = "pag:prime-deals"
        private const val PAGE_HOME = "Home"

        // DEAL_TOP, DEAL_YES and DEAL_NO are not event categories. They are the values
        // getDealsOption writes into the H slot of the carousel label.
        internal object Category {
            const val NAVIGATION_ELEMENTS = "navigation_elements"
            const val PRIME_DEALS = "prime_deals"
            const val FLIGHTS_RESULTS = "flights_results"
            const val DEAL_TOP = "top"
            const val WEEKEND_DEALS = "weekend-deals"
            const val DEAL_YES = "1"
            const val DEAL_NO = "0"
        }

        internal object Action {
            const val WEEKEND_DEALS_SOURCE_CLICK_PAGE_HOME = "weekend-deals_click:X_pag:home"
            const val WEEKEND_DEALS_ONLOAD_BANNER_PAGE_HOME = "weekend-deals_onload:banner_pag:home"
            const val WEEKEND_DEALS_ONLOAD_WD1_B_WD2_C_WD3_D_WD4_E_USER_F_PAGE_PRIME_DEALS =
                "weekend-deals_onload_wd1:B_wd2:C_wd3:D_wd4:E_user:F_" + PAGE_PRIME_DEALS
            const val WEEKEND_DEALS_FLIGHT_SEARCH_ORIGIN_B_PAX_C_WD_D_POS_E_DEAL_H_I_USER_F_PAGE_PRIME_DEALS =
                "weekend-deals_flight-search_ori:B_pax:C_wd:D_pos:E_deal:H-I_user:F_$PAGE_PRIME_DEALS"
            const val WEEKEND_DEALS_PAX_SELECT_N_B_USER_F_PAGE_PRIME_DEALS =
                "weekend-deals_pax-select_n:B_user:F_$PAGE_PRIME_DEALS"
            const val WEEKEND_DEALS_ORIGIN_SELECT_USER_F_PAGE_PRIME_DEALS =
                "weekend-deals_origin-select_user:F_$PAGE_PRIME_DEALS"
            const val WEEKEND_DEALS_ORIGIN_SELECT_ERROR_USER_F_PAGE_PRIME_DEALS =
                "weekend-deals_origin-select-error_user:F_$PAGE_PRIME_DEALS"
            /**
             * The only template filled by String.format. It expects exactly six arguments in the
             * order trip, user, wd, sp, cp and cf.
             */
            const val WEEKEND_DEALS_ACCURACY_PAGE_RESULTS =
                "weekend-deals_accuracy_trip:%s_user:%s_wd:%s_sp:%s_cp:%s_cf:%s_pag:res"
        }
    }
}

/*
 * Turns a list of Product values into home search-card UI models, each with a localized title, an
 * icon id, a prime badge flag and a click action. map awaits the prime membership status once per
 * call and converts each product to a SearchCardType. It then builds each model and attaches an
 * action from createAction. The click handlers share the expandedList field, set by the latest map
 * call, and use it to pick list or search tracking before navigating to the matching page.
 */
package com.caltarix.presentation.home.cards.search

import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.data.prime.PrimeFeaturesProviderInterface
import com.caltarix.domain.deeplinks.CarsTouchPoint
import com.caltarix.domain.deeplinks.OpenUrlModel
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.entities.search.SmoothSearch
import com.caltarix.domain.home.bottommenu.UrlBuilder
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.resources.ResourcesController
import com.caltarix.home.cards.search.Product
import com.caltarix.interactors.GetLocalizablesInteractor

class ProductsToSearchTypeModelMapper(
    private val abTestController: ABTestController,
    private val localizables: GetLocalizablesInteractor,
    private val resources: ResourcesController,
    private val getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    private val primeFeaturesProviderInterface: PrimeFeaturesProviderInterface,
    private val hotelsUrlBuilder: UrlBuilder,
    private val smoothSearchPage: Page<SmoothSearch>,
    private val dynpackScreen: Page<Search>,
    private val hotelsScreen: AutoPage<String>,
    private val carsScreen: Page<String>,
    private val webviewScreen: Page<OpenUrlModel>,
    private val tracker: TrackerController
) {

    /**
     * Written by every map call and read by the handlers when a click happens, not when the action
     * is created, so a later map call with a different flag also changes the tracking of actions
     * already handed out.
     */
    private var expandedList = false

    @Suppress("CyclomaticComplexMethod")
    suspend fun map(products: List<Product>, action: (() -> Unit)?, listIsExpanded: Boolean): List<Models.SearchTypeUIModel> {
        expandedList = listIsExpanded
        val status = getPrimeMembershipStatusInteractor.await()
        // A badge needs both the card type's own showPrimeBadge and this value; for example, a
        // card whose type sets showPrimeBadge still gets PrimeData(false) for a user who is
        // neither prime nor in prime mode.
        val showPrimeBadge = status.isPrimeOrPrimeMode &&
            primeFeaturesProviderInterface.isPrimeHotelsAwarenessActive
        return products.map(::mapProductToUiModel).map { type ->
            Models.SearchTypeUIModel(
                localizables.getString(type.titleKey),
                resources.findIconIdBy(type.icon),
                Models.PrimeData(type.showPrimeBadge && showPrimeBadge)
            ).apply { this.action = createAction(type, action) }
        }
    }

    /**
     * This when is used as an expression, so it must cover every Product value. Flights receives
     * the A/B controller, and Cars receives the market's cars flag, which is read again on each
     * map call.
     */
    private fun mapProductToUiModel(product: Product): SearchCardType = when (product) {
        Product.FLIGHTS -> Flights(abTestController)
        Product.HOTELS -> Hotels()
        Product.CARS -> Cars(primeFeaturesProviderInterface.areCarsEnabledForThisMarket())
        Product.TRAINS -> Trains()
        Product.RESTAURANTS -> Restaurants()
        Product.DYNPACK -> Dynpack()
        Product.SHOW_MORE -> ShowMore()
    }

    @Suppress("CyclomaticComplexMethod")
    private fun createAction(type: SearchCardType, showMoreCallback: (() -> Unit)?): () -> Unit = when (type) {
        is Flights -> ::onFlightsClicked
        is Dynpack -> ::onDynpackClicked
        is Hotels -> ::onHotelsClicked
        is Cars -> ::onCarsClicked
        is Trains -> { ->
            onTrainsClicked(type)
        }
        is Restaurants -> { ->
            onRestaurantsClicked(type)
        }
        is ShowMore -> { ->
            trackClicked("product_list_open")
            showMoreCallback?.invoke()
        }
    }

    private fun onFlightsClicked() {
        // From the expanded list the tap opens smooth search with isFromSearchCard set to false;
        // from the card it uses the default SmoothSearch.
        if (expandedList) {
            trackListClicked("product_flights_list_btn_tap")
            smoothSearchPage.navigate(SmoothSearch(isFromSearchCard = false))
        } else {
            trackClicked("product_flights_search_btn_tap")
            smoothSearchPage.navigate(SmoothSearch())
        }
    }

    private fun onDynpackClicked() {
        if (expandedList) {
            trackListClicked("product_dynpack_list_btn_tap")
        } else {
            trackClicked("product_dynpack_search_btn_tap")
        }
        // Navigation is the same in both cases, with a null argument; only the tracking event
        // differs.
        dynpackScreen.navigate(null)
    }

    private fun onHotelsClicked() {
        if (expandedList) {
            trackListClicked("product_hotels_list_btn_tap")
        } else {
            trackClicked("product_hotels_search_btn_tap")
        }
        // The URL built for the HOME origin is stored with setParams before navigate, which is
        // called without arguments.
        hotelsScreen.setParams(hotelsUrlBuilder.getUrl(UrlBuilder.Origin.HOME))
        hotelsScreen.navigate()
    }

    private fun onCarsClicked() {
        if (expandedList) {
            trackListClicked("product_cars_list_btn_tap")
        } else {
            trackClicked("product_cars_search_btn_tap")
        }
        // The cars page receives the enum constant's name as a string, for example "HOME".
        carsScreen.navigate(CarsTouchPoint.HOME.name)
    }

    private fun onTrainsClicked(type: SearchCardType) {
        if (expandedList) {
            trackListClicked("product_trains_list_btn_tap")
        } else {
            trackClicked("product_trains_search_btn_tap")
        }
        // The title comes from the card's own titleKey, so it matches the card text. The URL is
        // also a localizable string, looked up by key rather than built in code.
        val title = localizables.getString(type.titleKey)
        val url = localizables.getString(TRAIN_URL_KEY)
        webviewScreen.navigate(OpenUrlModel(url, title))
    }

    private fun onRestaurantsClicked(type: SearchCardType) {
        if (expandedList) {
            trackListClicked("product_restaurants_list_btn_tap")
        } else {
            trackClicked("product_restaurants_search_btn_tap")
        }
        val title = localizables.getString(type.titleKey)
        val url = localizables.getString(RESTAURANTS_URL_KEY)
        webviewScreen.navigate(OpenUrlModel(url, title))
    }

    /**
     * Both tracking helpers send category "Home" and differ only in the second argument:
     * product_search for card taps, including ShowMore, and product_list for taps in the expanded
     * list.
     */
    private fun trackClicked(eventAction: String) {
        tracker.trackAnalyticsEvent(
            "Home",
            "product_search",
            eventAction
        )
    }

    private fun trackListClicked(eventAction: String) {
        tracker.trackAnalyticsEvent(
            "Home",
            "product_list",
            eventAction
        )
    }

    companion object {
        /**
         * Both keys are resolved through GetLocalizablesInteractor, and the returned text is used
         * directly as the web view URL.
         */
        private const val TRAIN_URL_KEY = "webviewcontroller_trains_home_url"
        private const val RESTAURANTS_URL_KEY = "webviewcontroller_restaurants_home_url_android"
    }
}

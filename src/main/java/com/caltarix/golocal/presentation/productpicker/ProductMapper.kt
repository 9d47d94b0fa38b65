/*
 * Builds one ProductUiModel per product type, each with a localized label, an icon and a click
 * action. Every map call makes a fresh Search holding a single RoundSegment from the origin to the
 * destination city, and that action captures this Search. Every action tracks a click event before
 * navigating. The flight action first reloads the destination city from the repository through the
 * executor, and it reports progress through the callback before and after that lookup.
 */
package com.caltarix.golocal.presentation.productpicker

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Executor
import com.caltarix.domain.deeplinks.CarsTouchPoint
import com.caltarix.domain.deeplinks.OpenUrlModel
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.repositories.Result
import com.caltarix.domain.entities.search.RoundSegment
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.repositories.SimpleRepository
import com.caltarix.golocal.R
import com.caltarix.golocal.di.provider.LocalizablesProvider
import com.caltarix.golocal.domain.Destination
import com.caltarix.golocal.domain.GetTrainSearchUrlInteractor
import com.caltarix.golocal.domain.ProductType
import com.caltarix.golocal.ui.cards.destination.ProductUiModel

class ProductMapper(
    private val localizables: LocalizablesProvider,
    private val tracker: TrackerController,
    private val searchPage: Page<Search>,
    private val dynPackPage: Page<Search>,
    private val carsScreen: AutoPage<CarsTouchPoint>,
    private val trainPage: Page<OpenUrlModel>,
    private val trainUrlInteractor: GetTrainSearchUrlInteractor,
    private val citiesRepository: SimpleRepository<String, City>,
    private val executor: Executor
) {

    /**
     * Inside with, this is the Search built for this call, so each returned model gets its own
     * Search instance.
     */
    fun map(
        product: ProductType,
        origin: City,
        destination: Destination,
        onAsyncProcessEventStarted: (Boolean) -> Unit
    ) = with(buildSearchObject(origin, destination)) {
        // The when covers every ProductType with no else branch, so a new enum value will not
        // compile until it is mapped here.
        when (product) {
            ProductType.FLIGHT -> ProductUiModel(
                localizables.getString(FLIGHT_OPTION),
                R.drawable.ic_product_flights,
                buildAction(product, this, onAsyncProcessEventStarted)
            )
            ProductType.DYNPACK -> ProductUiModel(
                localizables.getString(DYNPACK_OPTION),
                R.drawable.ic_product_dp,
                buildAction(product, this, onAsyncProcessEventStarted)
            )
            ProductType.CAR -> ProductUiModel(
                localizables.getString(CAR_OPTION),
                R.drawable.ic_product_cars,
                buildAction(product, this, onAsyncProcessEventStarted)
            )
            ProductType.TRAIN -> ProductUiModel(
                localizables.getString(TRAIN_OPTION),
                R.drawable.ic_product_trains,
                buildAction(product, this, onAsyncProcessEventStarted)
            )
        }
    }

    private fun buildSearchObject(origin: City, destination: Destination) = Search().apply {
        addSegment(buildSegment(origin, destination))
    }

    private fun buildSegment(origin: City, destination: Destination) = RoundSegment().apply {
        this.origin = origin
        this.destination = destination.city
    }

    /**
     * Returns a lambda without running it; navigation and tracking happen only when the UI invokes
     * the action.
     */
    private fun buildAction(
        type: ProductType,
        search: Search,
        onAsyncProcessEventStarted: (Boolean) -> Unit
    ) = when (type) {
        ProductType.FLIGHT -> {
            { onFlightsClicked(search, onAsyncProcessEventStarted) }
        }
        ProductType.DYNPACK -> {
            { onDynpackClicked(search) }
        }
        // The car action ignores the search and opens the cars screen with the HOME touch point.
        ProductType.CAR -> {
            { onCarClicked() }
        }
        ProductType.TRAIN -> {
            { onTrainClicked(search) }
        }
    }

    private fun onTrainClicked(search: Search) {
        // Produces "click_trains", which is reported under the shared go_local_results category.
        val event = String.format("click_%s", "trains")
        trackClicked(event)
        // The train page gets the URL built by the interactor from the search, together with a
        // localized trains home URL string.
        trainPage.navigate(
            OpenUrlModel(
                trainUrlInteractor(search),
                localizables.getString("webviewcontroller_trains_home_url")
            )
        )
    }

    private fun onCarClicked() {
        val event = String.format("click_%s", "car")
        trackClicked(event)
        carsScreen.setParams(CarsTouchPoint.HOME)
        carsScreen.navigate()
    }

    private fun onDynpackClicked(search: Search) {
        val event = String.format("click_%s", "dynpack")
        trackClicked(event)
        dynPackPage.navigate(search)
    }

    private fun onFlightsClicked(search: Search, onAsyncProcessEventStarted: (Boolean) -> Unit) {
        val event = String.format("click_%s", "flights")
        trackClicked(event)
        // Progress is turned on before the lookup is queued and off only in the result callback,
        // just before navigating.
        onAsyncProcessEventStarted(true)
        // The first block computes the corrected search, and the second block receives its return
        // value and navigates with it.
        executor.enqueueAndDispatch({
            requestDestinationCity(search)
        }) { correctedSearch: Search ->
            onAsyncProcessEventStarted(false)
            searchPage.navigate(correctedSearch)
        }
    }

    // Replaces the first segment's destination with the city loaded from the repository, if found
    private fun requestDestinationCity(search: Search): Search {
        // A search without segments is returned unchanged; searches built by map always carry
        // exactly one segment.
        search.segments.firstOrNull()?.let {
            val result: Result<com.caltarix.domain.entities.geo.City> =
                citiesRepository.obtain(it.destination.iataCode)
            // If the lookup result is not valid, the segment keeps the destination city taken from
            // the Destination.
            if (result.isValid) {
                it.destination = result.payload
            }
        }
        return search
    }

    /**
     * All product clicks share the same category and action and differ only in the event label.
     */
    private fun trackClicked(event: String) {
        tracker.trackAnalyticsEvent(
            "go_local_results",
            "How_do_we_get_there",
            event
        )
    }

    /**
     * Localization keys for the labels of the four product options.
     */
    companion object {
        const val FLIGHT_OPTION = "golocal_transport_option_flight"
        const val DYNPACK_OPTION = "golocal_transport_option_dynpack"
        const val CAR_OPTION = "golocal_transport_option_car"
        const val TRAIN_OPTION = "golocal_transport_option_train_bus"
    }
}

/*
 * Presenter for a home search card that builds a flights section and a grid of product tiles on
 * background work started by the executor, then pushes the results to a view it holds only weakly.
 * onStart launches both loads in parallel, and each result reaches the view only if it differs
 * from the last one delivered. currentFlights and currentProducts hold those last results.
 * onRefresh reloads the greeting text and recomputes Prime logo visibility, which
 * onProductsUpdated also does.
 */
package com.caltarix.presentation.home.cards.search

import androidx.annotation.VisibleForTesting
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.common.SpecialDayInteractor
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Executor
import com.caltarix.domain.data.BrandUtils
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.entities.search.SmoothSearch
import com.caltarix.domain.navigation.Page
import com.caltarix.home.cards.search.GetGreetingsInteractor
import com.caltarix.home.cards.search.Product
import com.caltarix.home.cards.search.SearchOptionsInteractor
import com.caltarix.interactors.GetLocalizablesInteractor
import java.lang.ref.WeakReference
import kotlinx.coroutines.Deferred

@Suppress("LongParameterList")
class SearchCardPresenter(
    view: View,
    private val localizables: GetLocalizablesInteractor,
    private val searchOptionsInteractor: SearchOptionsInteractor,
    private val getGreetingsInteractor: GetGreetingsInteractor,
    private val executor: Executor,
    private val abTestController: ABTestController,
    private val tracker: TrackerController,
    private val getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    private var specialDayInteractor: SpecialDayInteractor,
    private val configuration: Configuration,
    private val mapper: ProductsToSearchTypeModelMapper,
    private val smoothSearchPage: Page<SmoothSearch>
) {
    /**
     * The weak reference keeps the presenter from holding the view alive; once it is collected,
     * every view.get()?. call does nothing.
     */
    private val view = WeakReference(view)
    private val currentProducts = mutableListOf<Models.SearchTypeUIModel>()
    private var currentFlights = Models.FlightsTypeUIModel()

    /**
     * Read anew from specialDayInteractor on each access; nothing is cached here.
     */
    val currentCampaign
        get() = specialDayInteractor.currentCampaign

    fun onStart() {
        executor.enqueueAndDispatchInParallel(
            {
                createFlightsContent()
            },
            { result: Models.FlightsTypeUIModel ->
                if (shouldUpdateFlightsPart(result)) {
                    view.get()?.showFlightsContent(result)
                }
            }
        )

        executor.enqueueAndDispatchInParallel(
            {
                // Yields an empty list when the products are unchanged, and the callback below
                // skips the view update in that case.
                getSearchTypeUiModelWithInfoToRender()
            },
            { result ->
                if (result.isNotEmpty()) {
                    view.get()?.updateProducts(
                        result,
                        localizables.getString("searchwidget_all_products_header_title")
                    )
                }
            }
        )
    }

    /**
     * Updates currentFlights as a side effect, so a second call with the same model returns false.
     */
    private fun shouldUpdateFlightsPart(nextFlights: Models.FlightsTypeUIModel): Boolean {
        if (nextFlights != currentFlights) {
            currentFlights = nextFlights
            return true
        }
        return false
    }

    private suspend fun createFlightsContent(): Models.FlightsTypeUIModel {
        val cardType = Flights(abTests = abTestController)

        val specialDay = specialDayInteractor.getSpecialDayString(cardType.descriptionKey)
        val hint = localizables.getString(cardType.hintKey)
        // The greeting is loaded as a separate async job, and this suspends until it completes.
        val greetingsMessage = getGreetingsMessageAsync().await()
        // The dark Prime logo flag needs both the brand check and being outside Prime days. The
        // header logo in updatePrimeLogoVisibility follows a different rule.
        val showPrimeLabel =
            BrandUtils.isGoVoyagesBrand(configuration.brand) && specialDayInteractor.isInPrimeDays.not()
        val currentFlights = Models.FlightsTypeUIModel(
            description = specialDay,
            hint = hint,
            greetingsMessage = greetingsMessage,
            showDarkPrimeLogo = showPrimeLabel
        )
        // The action is assigned after construction and sends taps to onFlightsClicked.
        currentFlights.action = {
            onFlightsClicked()
        }

        return currentFlights
    }

    private suspend fun getSearchTypeUiModelWithInfoToRender(): List<List<Models.SearchTypeUIModel>> {
        val searchOptions = searchOptionsInteractor.obtainSearchOptions()
        // Exactly 7 options keep 5 plus SHOW_MORE, making 6. More than 8 keep 7 plus SHOW_MORE,
        // making 8. Any count up to 6, or exactly 8, passes through unchanged.
        val showList = if (searchOptions.size == 7) {
            val limitedOptions = searchOptions.take(MAX_NUMBER_ONE_ROW).toMutableList()
            limitedOptions.add(Product.SHOW_MORE)
            limitedOptions
        } else if (searchOptions.size > MAX_NUMBER_TWO_ROWS) {
            val limitedOptions = searchOptions.take(MAX_NUMBER_ONE_ROW + 2).toMutableList()
            limitedOptions.add(Product.SHOW_MORE)
            limitedOptions
        } else {
            searchOptions.toMutableList()
        }
        // Tapping the item built for SHOW_MORE is expected to open the full list through
        // view.showList.
        val products = mapper.map(
            products = showList,
            action = {
                view.get()?.showList()
            },
            listIsExpanded = false
        )
        return distributeProductsInRows(products)
    }

    private fun distributeProductsInRows(
        nextProducts: List<Models.SearchTypeUIModel>
    ): List<List<Models.SearchTypeUIModel>> {
        // An unchanged product list returns no rows, so onStart leaves the view as it is.
        if (currentProducts == nextProducts) {
            return listOf()
        }
        currentProducts.clear()
        currentProducts += nextProducts
        // chunked needs a positive size; an empty product list reaches this line only when
        // currentProducts was not empty, and then calculateElementsByRow returns zero, so the size
        // is kept at one at least.
        return nextProducts.chunked(size = calculateElementsByRow(nextProducts).coerceAtLeast(1))
    }

    /**
     * Picks the row width from the tile count. If the mapper yields one model per product, 7
     * options give 6 tiles in rows of 3 and 3, 9 or more give 8 tiles in rows of 4 and 4, and 5
     * tiles fit one row. Any other count, such as 4 or 7, becomes a single row of that size.
     */
    private fun calculateElementsByRow(list: List<Models.SearchTypeUIModel>): Int {
        val size = list.size
        return when (size) {
            MAX_NUMBER_ONE_ROW -> MAX_NUMBER_ONE_ROW
            MIN_NUMBER_TWO_ROWS -> 3
            MAX_NUMBER_TWO_ROWS -> 4
            else -> size
        }
    }

    private fun getGreetingsMessageAsync(): Deferred<String> {
        return executor.async {
            getGreetingsInteractor()
        }
    }

    /**
     * Sends the analytics event before navigating to the smooth search page.
     */
    @VisibleForTesting
    fun onFlightsClicked() {
        tracker.trackAnalyticsEvent(
            "Home",
            "product_search",
            "product_flights_search_box_tap"
        )
        smoothSearchPage.navigate(SmoothSearch())
    }

    /**
     * The greeting arrives later through the executor, while the logo visibility is updated at
     * once.
     */
    fun onRefresh() {
        executor.enqueueAndDispatch(
            { getGreetingsInteractor() },
            { result: String ->
                view.get()?.setGreetingsMessage(result)
            }
        )
        updatePrimeLogoVisibility()
    }

    fun onProductsUpdated() {
        updatePrimeLogoVisibility()
    }

    /**
     * The logo is shown when the user is Prime or in Prime mode, or during Prime days. Otherwise
     * it is hidden.
     */
    private fun updatePrimeLogoVisibility() {
        val isPrimeCustomer = getPrimeMembershipStatusInteractor().isPrimeOrPrimeMode
        if (isPrimeCustomer || specialDayInteractor.isInPrimeDays) {
            view.get()?.showPrimeLogo()
        } else {
            view.get()?.hidePrimeLogo()
        }
    }

    /**
     * These counts drive both the trimming in getSearchTypeUiModelWithInfoToRender and the row
     * widths in calculateElementsByRow.
     */
    companion object {
        private const val MAX_NUMBER_ONE_ROW = 5
        private const val MAX_NUMBER_TWO_ROWS = 8
        private const val MIN_NUMBER_TWO_ROWS = 6
    }

    /**
     * Callbacks are invoked only while the view is still reachable through the weak reference.
     */
    interface View {
        fun showList()
        fun showFlightsContent(model: Models.FlightsTypeUIModel)
        fun updateProducts(products: List<List<Models.SearchTypeUIModel>>, title: String)
        fun setGreetingsMessage(message: String)
        fun showPrimeLogo()
        fun hidePrimeLogo()
    }
}

/*
 * Drives a city-search widget. onWidgetLoaded stores the caller's result, recent and error
 * callbacks and renders a hint text and icon chosen by flight direction. Each onTextChanged call
 * then records the query, shows or hides the cancel icon, and either falls back to recent searches
 * for short input or launches an autocomplete request in the view's coroutine scope. The shared
 * listener sends that request's outcome to the stored callbacks and remembers whether the last
 * request failed. Until onWidgetLoaded runs, the callbacks are empty lambdas, so typing has no
 * visible effect.
 */
package com.caltarix.presentation.smoothsearch

import com.caltarix.data.entity.FlightsDirection
import com.caltarix.domain.data.net.listener.OnRequestDataListener
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.search.SmoothSearch
import com.caltarix.interactors.AutoCompleteInteractor
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.smoothsearch.models.WidgetSmoothSearchUiModel
import com.caltarix.presentation.smoothsearch.resource.ResourcesProvider
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WidgetSmoothSearchPresenter(
    private val view: WeakReference<View>,
    private val viewScope: CoroutineScope,
    private val autoCompleteInteractor: AutoCompleteInteractor,
    private val localizablesInteractor: GetLocalizablesInteractor,
    private val resourcesController: ResourcesProvider
) {

    private var onlyCities: Boolean = false
    private var query = ""
    /**
     * Set by the listener on failure and cleared on success; while it is set, each long-enough
     * query fires the error callback again before the new request starts.
     */
    private var activeErrorConnection: Boolean = false
    private var result: ((response: List<City>, query: String) -> Unit) = { _, _ -> }
    private var recent: () -> Unit = {}
    private var error: () -> Unit = {}

    interface View {
        fun renderContent(model: WidgetSmoothSearchUiModel)
        fun showIconCancel()
        fun hideIconCancel()
    }

    /**
     * Responses are paired with the current query field, not the text that started the request, so
     * a reply that arrives after further typing is reported with the newer query.
     */
    private val onRequestListener = object : OnRequestDataListener<MutableList<City>> {
        override fun onError(mslError: MslError?, sessionId: String?) {
            activeErrorConnection = true
            error.invoke()
        }

        override fun onResponse(listAutocomplete: MutableList<City>) {
            activeErrorConnection = false
            result.invoke(listAutocomplete, query)
        }
    }

    fun onWidgetLoaded(
        search: SmoothSearch?,
        direction: FlightsDirection,
        result: (response: List<City>, query: String) -> Unit,
        recent: () -> Unit,
        error: () -> Unit
    ) {
        // A null search counts as false, so autocomplete is then unfiltered.
        onlyCities = search?.onlyCities == true
        this.result = result
        this.recent = recent
        this.error = error
        val titleText = getNavigationTitle(direction)
        val icon = getIcon(direction)
        val uiModel = WidgetSmoothSearchUiModel(
            mainText = "",
            hintText = titleText,
            iconId = icon
        )
        // If the view has been garbage-collected, the weak reference yields null and nothing is
        // rendered.
        view.get()?.renderContent(uiModel)
    }

    private fun getIcon(searchDirection: FlightsDirection): Int {
        return when (searchDirection) {
            FlightsDirection.DEPARTURE -> resourcesController.getSmoothSearchWidgetDepartureIcon()
            FlightsDirection.RETURN -> resourcesController.getSmoothSearchWidgetReturnIcon()
        }
    }

    fun onButtonCancelClicked() {
        // The stored query keeps its last value; only the callback and the icon change.
        recent.invoke()
        view.get()?.hideIconCancel()
    }

    fun onTextChanged(query: String) {
        this.query = query
        configureIconCancel(this.query.length)
        val queryLength = this.query.length
        // Queries shorter than the minimum show the recent searches instead of autocomplete results
        if (queryLength in EMPTY_CHARACTERS until MIN_QUERY_CHARACTERS) {
            recent.invoke()
        } else {
            if (activeErrorConnection) {
                error.invoke()
            }
            // Every keystroke at or above the minimum starts its own request, and nothing here
            // cancels earlier ones.
            viewScope.launch {
                autoCompleteInteractor.getDestination(query, onRequestListener, shouldFilterCities = onlyCities)
            }
        }
    }

    private fun configureIconCancel(length: Int) {
        if (length > 0) {
            view.get()?.showIconCancel()
        } else {
            view.get()?.hideIconCancel()
        }
    }

    private fun getNavigationTitle(searchDirection: FlightsDirection): String {
        return when (searchDirection) {
            FlightsDirection.DEPARTURE -> localizablesInteractor.getString("smoothsearch_origin_navigation_title")
            FlightsDirection.RETURN -> localizablesInteractor.getString("smoothsearch_destination_navigation_title")
        }
    }

    companion object {
        private const val MIN_QUERY_CHARACTERS = 3
        private const val EMPTY_CHARACTERS = 0
    }
}

/*
 * Drives a screen that lists search types built from search options. onStart first renders a
 * localized toolbar title at once. It then fetches the options on the executor, maps them into
 * expanded UI models and renders them. The view is held through a weak reference, so a render is
 * dropped if the view has already been released. onCloseClicked only sends an analytics event.
 */
package com.caltarix.presentation.home.cards.search

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Executor
import com.caltarix.home.cards.search.SearchOptionsInteractor
import com.caltarix.interactors.GetLocalizablesInteractor
import java.lang.ref.WeakReference

internal class SearchCardProductsListPresenter(
    private val view: WeakReference<View>,
    private val searchOptionsInteractor: SearchOptionsInteractor,
    private val executor: Executor,
    private val mapper: ProductsToSearchTypeModelMapper,
    private val localizables: GetLocalizablesInteractor,
    private val tracker: TrackerController
) {

    internal interface View {
        fun render(toolbarTitle: String)
        fun render(searchTypes: List<Models.SearchTypeUIModel>)
    }

    fun onStart() {
        val toolbarTitle = localizables.getString("searchwidget_all_products_header_title")
        view.get()?.render(toolbarTitle)
        // The first lambda produces the list and the second receives it. The view is looked up
        // again inside the callback, so a view released in the meantime is skipped rather than
        // rendered.
        executor.enqueueAndDispatchInParallel(
            { getSearchTypeUiModelWithInfoToRender() },
            { view.get()?.render(it) }
        )
    }

    private suspend fun getSearchTypeUiModelWithInfoToRender(): List<Models.SearchTypeUIModel> {
        val products = searchOptionsInteractor.obtainSearchOptions()
        // Passes null as the mapper's second argument and asks for the expanded form of the list.
        return mapper.map(products, null, listIsExpanded = true)
    }

    fun onCloseClicked() {
        tracker.trackAnalyticsEvent("Home", "product_list", "product_list_close")
    }
}

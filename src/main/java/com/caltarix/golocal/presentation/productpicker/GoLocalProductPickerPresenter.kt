/*
 * Drives the transport product picker. onViewReady must run first, because it stores origin and
 * destination in lateinit fields that setupProducts reads. It then tracks an analytics event,
 * shows the title and builds one UI model per available product through ProductMapper.
 * manageProgress is passed along, so actions that run asynchronously can show and hide progress on
 * the view. onDismiss only tracks a click-out event.
 */
package com.caltarix.golocal.presentation.productpicker

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.geo.City
import com.caltarix.golocal.di.provider.LocalizablesProvider
import com.caltarix.golocal.domain.Destination
import com.caltarix.golocal.domain.GetAvailableProductsInteractor
import com.caltarix.golocal.ui.cards.destination.ProductUiModel
import java.lang.ref.WeakReference

class GoLocalProductPickerPresenter(
    view: View,
    private val localizables: LocalizablesProvider,
    private val availabeProductsInteractor: GetAvailableProductsInteractor,
    private val mapper: ProductMapper,
    private val tracker: TrackerController
) {
    /**
     * Reading origin or destination before onViewReady throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var origin: City
    private lateinit var destination: Destination
    private val viewRef: WeakReference<View> = WeakReference(view)

    fun onViewReady(origin: City, destination: Destination) {
        // These assignments must come before setupProducts, which reads both fields.
        this.origin = origin
        this.destination = destination
        tracker.trackAnalyticsEvent(
            "go_local_results",
            "How_do_we_get_there",
            "How_do_we_get_there"
        )
        viewRef.get()?.showTitle(localizables.getString("golocal_transport_title"))
        setupProducts()
    }

    private fun setupProducts() {
        // If the view has already been collected, the interactor is never queried and no products
        // are built.
        viewRef.get()?.run {
            val products = availabeProductsInteractor.obtainSearchOptions()
                .map { mapper.map(it, origin, destination, ::manageProgress) }
            drawProducts(products)
        }
    }

    /**
     * true shows the localized loading message and false hides the progress indicator.
     */
    private fun manageProgress(started: Boolean) {
        if (started) {
            viewRef.get()?.showProgress(localizables.getString("exploreviewcontroller_loading_message"))
        } else {
            viewRef.get()?.hideProgress()
        }
    }

    fun onDismiss() {
        tracker.trackAnalyticsEvent(
            "go_local_results",
            "How_do_we_get_there",
            "click_out"
        )
    }

    interface View {
        fun showTitle(title: String)
        fun showProgress(message: String)
        fun hideProgress()
        fun drawProducts(models: List<ProductUiModel>)
    }
}

/*
 * Fills the shared tracking model for the bags widget's on-load event, hands the model to a
 * prime-status closure through the presenter, and then reports the model to the presenter's bags
 * widget tracker.
 */
package com.caltarix.baggageInFunnel.presentation.presenter

import com.caltarix.baggageInFunnel.presentation.model.BagWidgetTrackingModel
import kotlinx.coroutines.CoroutineScope

internal class BaggageWidgetPresenterOnLoadBagWidgetTrackingClosure(
    private val trackingModel: BagWidgetTrackingModel,
    private val presenter: BaggageWidgetPresenter
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        trackingModel.apply {
            // The widget state is stored as the string form of the presenter's states collection,
            // so it reflects whatever states were added before this runs.
            widgetSce = presenter.states.toString()
            maxDiscount = trackingModel.maxDiscount
            screen = "flights_pax_page"
            noOfPaxWhoCanChooseBags()
            presenter.isPrimeViewComponent(BaggageWidgetPresenterOnLoadBagWidgetIsPrimeClosure(trackingModel))

            presenter.bagsWidgetTracker.onBagsWidgetOnLoad(trackingModel)
        }
    }
}

/*
 * Builds the bottom bar model through one of two initPresenter overloads and passes its price part
 * to the prime mapper. It then pushes the model to the view. A later price or membership update
 * reuses the stored model, so one of the initPresenter overloads has to run first.
 */
package com.caltarix.presentation.bookingflow.bottombar

import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdown
import com.caltarix.presentation.bookingflow.FunnelBarsPrimeUiMapper
import com.caltarix.presentation.bookingflow.bottombar.mapper.BottomBarWidgetUiModelMapper
import com.caltarix.presentation.bookingflow.bottombar.model.BottomBarWidgetUiModel
import java.math.BigDecimal

class BottomBarWidgetPresenter(
    private val view: View,
    private val mapper: BottomBarWidgetUiModelMapper,
    private val primeMapper: FunnelBarsPrimeUiMapper
) {

    /**
     * Set only by initPresenter, and replaced on every call, so updates always act on the latest
     * mapped model.
     */
    private lateinit var uiModel: BottomBarWidgetUiModel

    fun initPresenter(breakdown: PricingBreakdown?, step: Step, isFullPrice: Boolean) {
        uiModel = mapper.mapWithPricing(breakdown, step, isFullPrice)
        // The mapper's result is not used, so anything it changes reaches the view only through
        // the passed priceUiModel, before populateView.
        primeMapper.mapModelWithPricing(uiModel.priceUiModel, breakdown)
        view.populateView(uiModel)
    }

    fun initPresenter(step: Step, isFullPrice: Boolean, totalPrice: BigDecimal, isPrimeApplied: Boolean) {
        uiModel = mapper.mapWithTotalPrice(step, isFullPrice, totalPrice, isPrimeApplied)
        primeMapper.mapModelWithTotalPrice(uiModel.priceUiModel, isPrimeApplied)
        view.populateView(uiModel)
    }

    fun updatePricesAndMembershipStatus(price: Double, isMember: Boolean) {
        // A call that comes before any initPresenter is silently ignored instead of throwing on
        // the lateinit model.
        if (::uiModel.isInitialized) {
            primeMapper.updatePricesAndMembershipStatus(uiModel.priceUiModel, price, isMember)
            view.populateView(uiModel)
        }
    }


    interface View {
        fun populateView(viewModel: BottomBarWidgetUiModel)
    }
}

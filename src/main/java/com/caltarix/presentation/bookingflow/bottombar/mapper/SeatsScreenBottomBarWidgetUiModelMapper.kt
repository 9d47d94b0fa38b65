/*
 * Seat-screen variant of the bottom bar mapper. Each override lets the base class build the model,
 * then changes that same instance in place and returns it. The button title is replaced, and the
 * subtitle and colour resources depend on whether any seat is selected. The selection is read from
 * the seats interactor on every map call, so mapping again after a change picks up the new state.
 */
package com.caltarix.presentation.bookingflow.bottombar.mapper

import com.caltarix.bookingflow.passenger.interactor.GetSeatsSelectedInteractor
import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.ancillaries.seats.Seat
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdown
import com.caltarix.bookingflow.interactor.TotalPriceCalculatorInteractor
import com.caltarix.domain.resources.ResourcesController
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.ancillaries.seats.cms.SeatsScreenCmsProvider
import com.caltarix.presentation.ancillaries.seats.resources.SeatsScreenResourceProvider
import com.caltarix.presentation.bookingflow.PrimeFunnelResourcesProvider
import com.caltarix.presentation.bookingflow.bottombar.model.BottomBarWidgetUiModel
import java.math.BigDecimal

class SeatsScreenBottomBarWidgetUiModelMapper(
    private val getSeatsSelectedInteractor: GetSeatsSelectedInteractor,
    private val seatsScreenCmsProvider: SeatsScreenCmsProvider,
    private val seatsScreenResourceProvider: SeatsScreenResourceProvider,
    resourcesController: ResourcesController,
    primeFunnelResourcesProvider: PrimeFunnelResourcesProvider,
    totalPriceCalculatorInteractor: TotalPriceCalculatorInteractor,
    getLocalizablesInteractor: GetLocalizablesInteractor,
    market: Market
) :
    BottomBarWidgetUiModelMapper(
        resourcesController,
        primeFunnelResourcesProvider,
        totalPriceCalculatorInteractor,
        getLocalizablesInteractor,
        market
    ) {

    override fun mapWithPricing(
        breakdown: PricingBreakdown?,
        step: Step,
        isFullPrice: Boolean
    ): BottomBarWidgetUiModel {
        val bottomBarWidgetUiModel = super.mapWithPricing(breakdown, step, isFullPrice)
        setButtonStatus(bottomBarWidgetUiModel)
        return bottomBarWidgetUiModel
    }

    override fun mapWithTotalPrice(
        step: Step,
        isFullPrice: Boolean,
        totalPrice: BigDecimal,
        isPrimeApplied: Boolean
    ): BottomBarWidgetUiModel {
        val bottomBarWidgetUiModel =
            super.mapWithTotalPrice(step, isFullPrice, totalPrice, isPrimeApplied)
        setButtonStatus(bottomBarWidgetUiModel)
        return bottomBarWidgetUiModel
    }

    /**
     * The title is always the CMS continue text, which replaces the base's step-based title, even
     * on PAYMENT. With no seat selected, the button gets the random-seats subtitle, the reverse
     * background and title colours, and a subtitle colour. With a selection, the subtitle is
     * emptied and the regular colours are set, and buttonSubtitleColorResource is left unchanged.
     */
    private fun setButtonStatus(bottomBarWidgetUiModel: BottomBarWidgetUiModel) {
        bottomBarWidgetUiModel.buttonTitle = seatsScreenCmsProvider.getCountinue()
        if (!isAnySeatSelected()) {
            bottomBarWidgetUiModel.buttonSubtitle = seatsScreenCmsProvider.getWithRandomSeats()
            bottomBarWidgetUiModel.buttonColorResource = seatsScreenResourceProvider.provideReverseButtonBackground()
            bottomBarWidgetUiModel.buttonTitleColorResource =
                seatsScreenResourceProvider.provideReverseTitleColor()
            bottomBarWidgetUiModel.buttonSubtitleColorResource =
                seatsScreenResourceProvider.provideSubtitleColor()
        } else {
            bottomBarWidgetUiModel.buttonSubtitle = ""
            bottomBarWidgetUiModel.buttonColorResource =
                seatsScreenResourceProvider.provideRegularButtonBackground()
            bottomBarWidgetUiModel.buttonTitleColorResource =
                seatsScreenResourceProvider.provideRegularTitleColor()
        }
    }

    /**
     * A null list gives false, and so does a list whose seats all have isSelected false. A
     * non-empty list counts only if at least one seat is marked selected.
     */
    private fun isAnySeatSelected(): Boolean {
         return getSeatsSelectedInteractor.getSeatsSelected()
            ?.any { seat: Seat -> seat.isSelected } ?: false
    }
}

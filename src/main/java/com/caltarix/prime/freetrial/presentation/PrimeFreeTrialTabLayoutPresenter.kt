/*
 * Drives a two-tab fare toggle. Construction fills the view with mapped labels and stores the
 * prime price as the dual-price selection, so the stored choice matches the first tab before any
 * tap. Each tap is turned by position into a price selection and then tracked. Positions 0 and 1
 * must match the order in which the view adds its tabs.
 */
package com.caltarix.prime.freetrial.presentation

import com.caltarix.prime.dualprice.domain.interactors.SaveDualPriceSelectionInteractor
import com.caltarix.prime.freetrial.presentation.model.PrimeFreeTrialTabLayoutUiMapper
import com.caltarix.prime.freetrial.presentation.model.PrimeFreeTrialTabLayoutUiModel
import com.caltarix.prime.subscription.presentation.tracking.PrimeFunnelFreeTrialTracker

class PrimeFreeTrialTabLayoutPresenter(
    view: View,
    primeFreeTrialToolbarUiMapper: PrimeFreeTrialTabLayoutUiMapper,
    private val saveDualPriceSelectedInteractor: SaveDualPriceSelectionInteractor,
    private val primeFunnelFreeTrialTracker: PrimeFunnelFreeTrialTracker,
) {

    /**
     * The view receives populateView during construction, before this presenter is handed back to
     * whoever built it.
     */
    init {
        view.populateView(primeFreeTrialToolbarUiMapper.map())
        saveDualPriceSelectedInteractor(SaveDualPriceSelectionInteractor.DualPriceSelection.PRIME_PRICE)
    }

    /**
     * A position other than 0 or 1 saves nothing, but it is still tracked.
     */
    fun onTabSelected(position: Int) {
        when (position) {
            PRIME_PRICE_TAB_POSITION -> saveDualPriceSelectedInteractor(
                SaveDualPriceSelectionInteractor.DualPriceSelection.PRIME_PRICE
            )
            ALL_FARE_TAB_POSITION -> saveDualPriceSelectedInteractor(SaveDualPriceSelectionInteractor.DualPriceSelection.NORMAL_PRICE)
        }
        primeFunnelFreeTrialTracker.trackPrimeToggleTapped()
    }

    /**
     * Only position 0 counts as prime, so -1 (no selection) gives false.
     */
    fun isPrimeTabSelected(position: Int): Boolean = position == PRIME_PRICE_TAB_POSITION

    interface View {

        fun populateView(uiModel: PrimeFreeTrialTabLayoutUiModel)
    }
}

private const val PRIME_PRICE_TAB_POSITION = 0
private const val ALL_FARE_TAB_POSITION = 1

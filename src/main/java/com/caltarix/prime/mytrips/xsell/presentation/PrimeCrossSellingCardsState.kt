/*
 * Either hides the cards or shows them with a mapped UI model.
 */
package com.caltarix.prime.mytrips.xsell.presentation

sealed class PrimeCrossSellingCardsState {
    object Hidden : PrimeCrossSellingCardsState()
    data class Visible(val uiModel: PrimeCrossSellingCardsUiModel) : PrimeCrossSellingCardsState()
}

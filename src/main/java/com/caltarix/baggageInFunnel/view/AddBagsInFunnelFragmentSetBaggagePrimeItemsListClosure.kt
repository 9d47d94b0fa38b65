/*
 * Wraps a two-argument function type as an object that forwards each selected index and baggage
 * item to the fragment's presenter through baggageSelected.
 */
package com.caltarix.baggageInFunnel.view

import com.caltarix.baggageInFunnel.presentation.mapper.AddBaggageOptionItemMapper

internal class AddBagsInFunnelFragmentSetBaggagePrimeItemsListClosure(
    private val fragment: AddBagsInFunnelFragment
) : (Int, AddBaggageOptionItemMapper.BaggageItemView) -> Unit {
    override fun invoke(index: Int, baggageItem: AddBaggageOptionItemMapper.BaggageItemView) {
        fragment.presenter.baggageSelected(index, baggageItem)
    }
}

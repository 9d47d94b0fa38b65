/*
 * Binds one hand-luggage option to its view. The constructor sets the selected label from the CMS
 * provider. onUpdateInfo then pushes a HandLuggageSelectionOptionUiModel's header, included items,
 * localized price, sold-out state, disclaimer and selection into the view. It also sets the
 * small-bag side effect from the option's position in the list and its selection.
 */
package com.caltarix.presentation.ancillaries.handluggage

import com.caltarix.domain.entities.Market
import com.caltarix.presentation.ancillaries.handluggage.cms.HandluggageCMSProvider
import com.caltarix.presentation.ancillaries.handluggage.model.HandLuggageOptionIncludedUIModel
import com.caltarix.presentation.ancillaries.handluggage.model.HandLuggageSelectionOptionUiModel

class HandLuggageOptionPresenter(
    val view: View,
    handluggageCmsProvider: HandluggageCMSProvider,
    private val currentMarket: Market,
) {

    /**
     * This runs once when the presenter is built, so the label is in place before any onUpdateInfo
     * call.
     */
    init {
        view.setupSelectedLabel(handluggageCmsProvider.provideSelectedString())
    }

    fun onUpdateInfo(model: HandLuggageSelectionOptionUiModel, index: Int, lastIndex: Int) {
        view.populateHeader(model.tip, model.tipColor, model.description, model.dimensions)
        view.setIncludedInfo(model.includedList, model.soldOut)
        // The raw price is formatted with the current market's locale before it reaches the view.
        view.setPrice(currentMarket.localeEntity.getLocalizedCurrencyValue(model.price), model.priceInfo)
        view.setSoldOut(model.soldOut)
        view.setupDisclaimer(model.disclaimer, model.selected)
        if (model.selected) {
            view.setSelected(model.selected)
        } else {
            view.setSelected(model.selected)
        }

        // Passes false only for the last option while it is unselected. For example, index 2 with
        // lastIndex 2 and no selection gives false, while any other index, or a selected last
        // option, gives true.
        if (index == lastIndex && model.selected.not()) view.smallBagSideEffect(false) else view.smallBagSideEffect(true)
    }

    interface View {
        fun populateHeader(tip: String?, tipColor: Int, description: String, dimensions: String)
        fun setIncludedInfo(includedList: List<HandLuggageOptionIncludedUIModel>, soldOut: Boolean)
        fun setPrice(price: String, priceInfo: String?)
        fun setSoldOut(soldOut: Boolean)
        fun setupSelectedLabel(label: String)
        fun setSelected(isSelected: Boolean)
        fun setupDisclaimer(disclaimer: String?, isSelected: Boolean)
        fun smallBagSideEffect(disabled: Boolean)
    }
}

/*
 * Turns a shopping-cart collection option into a card-type selector item: the card type's code is
 * both the item id and the icon lookup key, its name is capitalized for the title, and a
 * placeholder drawable is used when no icon matches.
 */
package com.caltarix.credit_card_form.presentation.view.card_type_selector

import com.caltarix.credit_card_form.R
import com.caltarix.credit_card_form.ui.utils.DrawablesFactory
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption

fun ShoppingCartCollectionOption.toCreditCardItem(): CardTypeItemModel {
    val selectorIcon = DrawablesFactory.INSTANCE.selectorCardResources[this.method.creditCardType.code]
    return CardTypeItemModel(
        id = this.method.creditCardType.code,
        title = this.method.creditCardType.name.capitalize(),
        iconId = selectorIcon ?: R.drawable.card_placeholder
    )
}

/*
 * Holds one card-type entry for the material drop-down selector: its id, the title shown and a
 * drawable resource id.
 */
package com.caltarix.credit_card_form.presentation.view.card_type_selector

import com.ixvadex.material_drop_down_selector.SelectorItem

data class CardTypeItemModel(
    override val id: String,
    override val title: String,
    override val iconId: Int
) : SelectorItem

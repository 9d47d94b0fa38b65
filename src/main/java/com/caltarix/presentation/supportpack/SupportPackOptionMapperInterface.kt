package com.caltarix.presentation.supportpack

import com.caltarix.domain.entities.shoppingcart.PostSellServiceOptionsItems
import com.caltarix.domain.supportpack.SupportPack

/**
 * Maps support packs to their widgets: the summary of a bought pack, and each selectable option.
 */
interface SupportPackOptionMapperInterface {
    fun mapToUiModel(supportPackItems: PostSellServiceOptionsItems, passengerCount: Int): SupportPackSummaryWidgetUiModel?
    fun map(supportPack: SupportPack, passengerCount: Int): SupportPackOptionWidgetUiModel
}

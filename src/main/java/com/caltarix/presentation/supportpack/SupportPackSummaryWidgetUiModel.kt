/*
 * Carries the display data for a pack summary card, and when omitted the lists default to empty
 * and the URLs to null.
 */
package com.caltarix.presentation.supportpack

import com.caltarix.domain.supportpack.SupportPackType

data class SupportPackSummaryWidgetUiModel(
    val id: String,
    val type: SupportPackType,
    val policy: String?,
    val imageResource: Int,
    val title: CharSequence,
    val subTitle: CharSequence,
    val price: CharSequence,
    val totalPriceValue: Double,
    val priceScope: CharSequence,
    val buttonSelectLabel: CharSequence,
    val buttonSelectedLabel: CharSequence,
    var isSelected: Boolean = false,
    val includedList: List<CharSequence> = emptyList(),
    val excludedList: List<CharSequence> = emptyList(),
    val extendedConditionsUrl: String? = null,
    val basicConditionsUrl: String? = null
)

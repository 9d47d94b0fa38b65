/*
 * Describes one insurance option for a newer widget, with preformatted text, an image resource,
 * included and excluded items, and conditions links kept as strings.
 */
package com.caltarix.presentation.bookingflow.insurance.entity

import com.caltarix.domain.entities.ancillaries.insurances.InsuranceType

/**
 * As a data class its equals, hashCode and copy use every constructor property, so changing the
 * mutable isSelected changes equality and hash; policy and both links may be null.
 */
data class InsuranceWidgetV2UiModel(
    val id: String,
    val type: InsuranceType,
    val policy: String?,
    val imageResource: Int,
    val title: CharSequence,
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

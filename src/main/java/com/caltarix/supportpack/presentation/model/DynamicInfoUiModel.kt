/*
 * Carries the display text for one support option's details, including optional included and
 * excluded item lists, an optional price and the option's type.
 */
package com.caltarix.supportpack.presentation.model

import com.caltarix.domain.supportpack.SupportPackType

data class DynamicInfoUiModel(
    val moreInfoIncluded: List<CharSequence>?,
    val moreInfoExcluded: List<CharSequence>?,
    val optionTitle: CharSequence,
    val price: CharSequence?,
    val scope: CharSequence,
    val closeAction: CharSequence,
    val supportOption: SupportPackType,
)

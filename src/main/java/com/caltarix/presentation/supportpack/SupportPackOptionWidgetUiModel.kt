/*
 * Carries one option's display data, and its CharSequence fields accept styled text as well as
 * plain strings.
 */
package com.caltarix.presentation.supportpack

data class SupportPackOptionWidgetUiModel(
    val optionId: String,
    val title: CharSequence,
    val imageResource: Int,
    val price: CharSequence,
    val priceScope: CharSequence,
)

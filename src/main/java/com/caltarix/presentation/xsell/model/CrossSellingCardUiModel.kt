/*
 * Data for one cross-selling card, where otherText is optional and defaults to null.
 */
package com.caltarix.presentation.xsell.model

data class CrossSellingCardUiModel(
    val showLabel: Boolean,
    val label: String,
    val title: String,
    val type: Int,
    val subtitle: String,
    val otherText: String? = null
)

/*
 * Pairs a label text with its tooltip model; empty() gives the all-default instance.
 */
package com.caltarix.travelpass.presentation.model

data class TravelPassUiModel(
    val labelText: String = "",
    val textToolTipUiModel: TextToolTipUiModel = TextToolTipUiModel()
) {

    companion object {
        fun empty() = TravelPassUiModel()
    }
}

/*
 * Holds the add-certificate screen's texts; they all default to empty, so empty() yields a blank
 * placeholder.
 */
package com.caltarix.travelpass.presentation.model

data class CovidCertUiModel(
    val screenTitle: String = "",
    val addCertTitle: String = "",
    val addCertDescription: String = "",
    val scanButtonTitle: String = "",
    val uploadTitle: String = ""
) {
    companion object {
        fun empty() = CovidCertUiModel()
    }
}

/*
 * Holds the display texts and the image resource for one layer, and its nested type selects the
 * cars or hotels strategies.
 */
package com.caltarix.mytripdetails.presentation.emerginglayer

data class EmergingLayerUiModel(
    val title: String,
    val header: String,
    val tag: String,
    val popularContent: String,
    val subtitle: String,
    val element1: String,
    val element2: String,
    val element3: String,
    val cta: String,
    val limitedTime: String,
    val image: Int
) {

    enum class EmergingLayerType(val type: String) {
        CARS("CARS"),
        HOTELS("HOTELS")
    }
}

/*
 * Maps each emerging-layer type to the analytics strings reported for it, alongside a fixed
 * category, action and close labels.
 */
package com.caltarix.mytripdetails.presentation.tracker

import com.caltarix.mytripdetails.presentation.emerginglayer.EmergingLayerUiModel

internal class EmergingLayerTrackerConstants {

    companion object {
        const val CATEGORY: String = "tripdetails"
        const val ACTION: String = "xsell_layer"
        const val LABEL_CLICK_CROSS: String = "x"
        const val LABEL_CLICK_BACKGROUND: String = "background"

        fun trackOnLoad(type: EmergingLayerUiModel.EmergingLayerType): String {
            // The when is an expression with no else branch, so a new EmergingLayerType will not
            // compile until each of these three functions maps it.
            return when (type) {
                EmergingLayerUiModel.EmergingLayerType.CARS -> "cars_appearances"
                EmergingLayerUiModel.EmergingLayerType.HOTELS -> "hotels_appearances"
            }
        }

        /**
         * Returns a template whose %s must be filled with String.format before sending, for
         * example LABEL_CLICK_CROSS gives cars_close_x.
         */
        fun trackClose(type: EmergingLayerUiModel.EmergingLayerType): String {
            return when (type) {
                EmergingLayerUiModel.EmergingLayerType.CARS -> "cars_close_%s"
                EmergingLayerUiModel.EmergingLayerType.HOTELS -> "hotels_close_%s"
            }
        }

        fun trackClick(type: EmergingLayerUiModel.EmergingLayerType): String {
            return when (type) {
                EmergingLayerUiModel.EmergingLayerType.CARS -> "cars_clicks_%s"
                EmergingLayerUiModel.EmergingLayerType.HOTELS -> "hotels_clicks_%s"
            }
        }
    }
}

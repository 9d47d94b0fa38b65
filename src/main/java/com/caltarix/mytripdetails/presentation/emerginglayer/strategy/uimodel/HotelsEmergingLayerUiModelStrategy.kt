/*
 * Builds the hotels content for the emerging layer from ten localized strings, each looked up by a
 * fixed hotels key, plus the hotels promo image from the resource provider.
 */
package com.caltarix.mytripdetails.presentation.emerginglayer.strategy.uimodel

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.mytripdetails.presentation.emerginglayer.EmergingLayerUiModel
import com.caltarix.mytripdetails.resource.MyTripDetailsResourceProvider

internal class HotelsEmergingLayerUiModelStrategy(
    private val localizablesInteractor: GetLocalizablesInterface,
    private val myTripDetailsResourceProvider: MyTripDetailsResourceProvider
) : EmergingLayerUiModelStrategy {

    override fun build(): EmergingLayerUiModel {
        // The values are passed by position, in the same order as the cars strategy; only the key
        // segment and the image differ. Reordering a key here would put its text in the wrong slot
        // of the model. Each call to build repeats every lookup instead of reusing earlier
        // results.
        return EmergingLayerUiModel(
            localizablesInteractor.getString(
                "emerging_layer_hotels_title"
            ),
            localizablesInteractor.getString(
                "emerging_layer_hotels_header"
            ),
            localizablesInteractor.getString(
                "emerging_layer_hotels_popular_pill"
            ),
            localizablesInteractor.getString(
                "emerging_layer_hotels_popular_body"
            ),
            localizablesInteractor.getString(
                "emerging_layer_hotels_subtitle"
            ),
            localizablesInteractor.getString(
                "emerging_layer_hotels_benefit_1"
            ),
            localizablesInteractor.getString(
                "emerging_layer_hotels_benefit_2"
            ),
            localizablesInteractor.getString(
                "emerging_layer_hotels_benefit_3"
            ),
            localizablesInteractor.getString(
                "emerging_layer_hotels_button"
            ),
            localizablesInteractor.getString(
                "emerging_layer_hotels_warning"
            ),
            myTripDetailsResourceProvider.provideHotelsPromoImage()
        )
    }
}

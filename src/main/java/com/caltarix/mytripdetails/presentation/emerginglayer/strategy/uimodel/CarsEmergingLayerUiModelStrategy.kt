/*
 * Builds the cars content for the emerging layer from ten localized strings, each looked up by a
 * fixed cars key, plus the cars promo image from the resource provider.
 */
package com.caltarix.mytripdetails.presentation.emerginglayer.strategy.uimodel

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.mytripdetails.presentation.emerginglayer.EmergingLayerUiModel
import com.caltarix.mytripdetails.resource.MyTripDetailsResourceProvider

internal class CarsEmergingLayerUiModelStrategy(
    private val localizablesInteractor: GetLocalizablesInterface,
    private val myTripDetailsResourceProvider: MyTripDetailsResourceProvider
) : EmergingLayerUiModelStrategy {

    override fun build(): EmergingLayerUiModel {
        // The arguments are positional, so their order must match the EmergingLayerUiModel
        // constructor: title, header, popular pill and body, subtitle, three benefits, button,
        // warning, then image. Every string is fetched again on each build call. Nothing is
        // cached, so the values follow the current localizables.
        return EmergingLayerUiModel(
            localizablesInteractor.getString(
                "emerging_layer_cars_title"
            ),
            localizablesInteractor.getString(
                "emerging_layer_cars_header"
            ),
            localizablesInteractor.getString(
                "emerging_layer_cars_popular_pill"
            ),
            localizablesInteractor.getString(
                "emerging_layer_cars_popular_body"
            ),
            localizablesInteractor.getString(
                "emerging_layer_cars_subtitle"
            ),
            localizablesInteractor.getString(
                "emerging_layer_cars_benefit_1"
            ),
            localizablesInteractor.getString(
                "emerging_layer_cars_benefit_2"
            ),
            localizablesInteractor.getString(
                "emerging_layer_cars_benefit_3"
            ),
            localizablesInteractor.getString(
                "emerging_layer_cars_button"
            ),
            localizablesInteractor.getString(
                "emerging_layer_cars_warning"
            ),
            myTripDetailsResourceProvider.provideCarsPromoImage()
        )
    }
}

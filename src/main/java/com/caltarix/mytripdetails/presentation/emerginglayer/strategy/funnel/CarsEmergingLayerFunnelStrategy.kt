/*
 * Sends the user into the cars funnel by tagging the cars page with the emerging-layer touch point
 * before navigating to it.
 */
package com.caltarix.mytripdetails.presentation.emerginglayer.strategy.funnel

import com.caltarix.domain.deeplinks.CarsTouchPoint
import com.caltarix.domain.navigation.AutoPage

class CarsEmergingLayerFunnelStrategy(private val carsPage: AutoPage<CarsTouchPoint>) : EmergingLayerFunnelStrategy {

    override fun goToFunnel() {
        carsPage.setParams(CarsTouchPoint.EMERGING_LAYER)
        carsPage.navigate()
    }
}

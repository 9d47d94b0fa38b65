/*
 * One-method strategy contract for moving from the emerging layer into a funnel.
 */
package com.caltarix.mytripdetails.presentation.emerginglayer.strategy.funnel;

public interface EmergingLayerFunnelStrategy {

    void goToFunnel();

}

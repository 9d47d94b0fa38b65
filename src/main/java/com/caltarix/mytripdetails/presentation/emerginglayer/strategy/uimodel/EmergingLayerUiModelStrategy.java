/*
 * Strategy contract whose one method builds an EmergingLayerUiModel and takes no arguments.
 */
package com.caltarix.mytripdetails.presentation.emerginglayer.strategy.uimodel;

import com.caltarix.mytripdetails.presentation.emerginglayer.EmergingLayerUiModel;

public interface EmergingLayerUiModelStrategy {

    EmergingLayerUiModel build();

}

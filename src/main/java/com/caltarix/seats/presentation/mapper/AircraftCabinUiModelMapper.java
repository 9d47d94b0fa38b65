/*
 * Contract turning a Cabin plus section and line counts into one AircraftCabinUiModel.
 */
package com.caltarix.seats.presentation.mapper;

import com.caltarix.domain.entities.ancillaries.seats.Cabin;
import com.caltarix.seats.presentation.model.AircraftCabinUiModel;

public interface AircraftCabinUiModelMapper {
  AircraftCabinUiModel map(int numberOfSections, int numberOfLines, Cabin cabin);
}

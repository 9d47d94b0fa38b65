/*
 * Contract building a list of SeatsWidgetUiModel from the selected seats, the seat maps and a
 * booking identifier.
 */
package com.caltarix.seats.presentation.mapper;

import com.caltarix.domain.entities.ancillaries.seats.Seat;
import com.caltarix.domain.entities.ancillaries.seats.SeatMap;
import com.caltarix.seats.presentation.model.SeatsWidgetUiModel;

import java.util.List;

public interface SeatWidgetMapper {
  List<SeatsWidgetUiModel> map(List<Seat> seatsSelected, List<SeatMap> seatMaps, String bookingId);
}

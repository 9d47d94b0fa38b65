/*
 * Generic contract mapping a source of type T to a list of SeatsTravellerItineraryUiModel entries.
 */
package com.caltarix.seats.presentation.mapper;

import com.caltarix.seats.presentation.model.SeatsTravellerItineraryUiModel;

import java.util.List;

public interface SeatsTravellerItineraryUiModelMapperInterface<T> {
  List<SeatsTravellerItineraryUiModel> map(T source);
}

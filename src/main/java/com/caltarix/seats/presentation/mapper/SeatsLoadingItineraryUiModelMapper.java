/*
 * Generic contract mapping one source of type T to a list of SeatsLoadingItineraryUiModel entries.
 */
package com.caltarix.seats.presentation.mapper;

import com.caltarix.seats.presentation.model.SeatsLoadingItineraryUiModel;

import java.util.List;

public interface SeatsLoadingItineraryUiModelMapper<T> {
  List<SeatsLoadingItineraryUiModel> map(T source);
}

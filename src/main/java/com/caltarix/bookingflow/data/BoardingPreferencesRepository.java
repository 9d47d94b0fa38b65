package com.caltarix.bookingflow.data;

import com.caltarix.ancillaries.handluggage.entity.HandLuggageOption;

/**
 * Stores, reads and clears a HandLuggageOption, and also exposes obtain() through
 * SeatMapRepositoryInterface. clearMemoryCache is declared apart from clear.
 */
public interface BoardingPreferencesRepository extends SeatMapRepositoryInterface<HandLuggageOption> {

  void update(HandLuggageOption boardingPreferences);

  HandLuggageOption obtain();

  void clear();

  void clearMemoryCache();

}

package com.caltarix.domain.google;

/**
 * Implement communication with GooglePlaces API
 */

public interface GooglePlacesController {

  /**
   * Must be called with the key before any other use of the places API.
   */
  void initGooglePlaces(String googleApiKey);
}

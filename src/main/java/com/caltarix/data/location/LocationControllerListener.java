package com.caltarix.data.location;

/**
 * Callback a subscriber gets when location data is ready.
 */
public interface LocationControllerListener {

  void onLocationReady();
}

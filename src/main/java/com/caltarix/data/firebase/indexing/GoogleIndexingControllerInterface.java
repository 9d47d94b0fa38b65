package com.caltarix.data.firebase.indexing;

/**
 * Tells the device's app index which screen (by its web URL) the user is viewing, from start until
 * stop.
 */
public interface GoogleIndexingControllerInterface {

  void start(String url);

  void stop();
}

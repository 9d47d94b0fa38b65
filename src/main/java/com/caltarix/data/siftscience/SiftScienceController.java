package com.caltarix.data.siftscience;

/**
 * The device fraud-signal collector: started with the app, paused and closed with it, and told
 * which user is signed in.
 */
public interface SiftScienceController {

  void register();

  void pause();

  void close();

  void registerUser(String userId);

  void unregisterUser();
}

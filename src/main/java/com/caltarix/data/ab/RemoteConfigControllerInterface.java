/*
 * Declares experiment setup, a seats flag and a config fetch for remote settings.
 */
package com.caltarix.data.ab;

public interface RemoteConfigControllerInterface {

  void initExperiment(String experimentName, String experimentVariant);

  boolean isSeatsActive();

  void fetchConfig();
}

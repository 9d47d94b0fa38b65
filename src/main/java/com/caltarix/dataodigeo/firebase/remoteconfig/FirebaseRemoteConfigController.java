/*
 * Adapts Firebase Remote Config to the app's remote-config interface. Construction applies default
 * settings and the XML defaults; fetchConfig refreshes values on request; the getters read values
 * for experiments and the seats flag. initExperiment copies a config value into an analytics user
 * property named after the test.
 */
package com.caltarix.dataodigeo.firebase.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.caltarix.data.ab.RemoteConfigControllerInterface;
import com.caltarix.domain.common.tracking.FirebaseAnalyticsController;

import caltarix.dataodigeo.R;

public class FirebaseRemoteConfigController implements RemoteConfigControllerInterface {
  private static FirebaseRemoteConfigController instance;
  private FirebaseRemoteConfig firebaseRemoteConfig;
  private FirebaseAnalyticsController firebaseAnalyticsController;
  /**
   * Passed to fetch as seconds, so values fetched within the last hour are served from the cache
   * instead of being fetched again.
   */
  private long CACHE_EXPIRATION_TIME = 3600;

  /**
   * Returns the first instance ever built, and ignores the arguments of later calls once it
   * exists.
   */
  public static FirebaseRemoteConfigController newInstance(FirebaseRemoteConfig firebaseRemoteConfig,
      FirebaseAnalyticsController firebaseAnalyticsController) {
    if (instance == null) {
      instance = new FirebaseRemoteConfigController(firebaseRemoteConfig, firebaseAnalyticsController);
    }
    return instance;
  }

  public FirebaseRemoteConfigController(FirebaseRemoteConfig firebaseRemoteConfig,
      FirebaseAnalyticsController firebaseAnalyticsController) {
    this.firebaseRemoteConfig = firebaseRemoteConfig;
    FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
        .build();
    this.firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
    this.firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
    this.firebaseAnalyticsController = firebaseAnalyticsController;
  }

  @Override public void fetchConfig() {
    firebaseRemoteConfig.fetch(CACHE_EXPIRATION_TIME)
        .addOnCompleteListener((fetchTask -> {
          if (fetchTask.isSuccessful()) {
            // fetchAndActivate activates the fetched values so the getters below return them;
            // until then the getters return the previously active or default values.
            firebaseRemoteConfig.fetchAndActivate();
          }
        }));
  }

  @Override public void initExperiment(String testName, String key) {
    String addsOn = firebaseRemoteConfig.getString(key);
    firebaseAnalyticsController.setUserProperty(testName, addsOn);
  }

  @Override public boolean isSeatsActive() {
    return firebaseRemoteConfig.getBoolean(FirebaseRemoteConfigConstants.SEATS_ACTIVE);
  }
}

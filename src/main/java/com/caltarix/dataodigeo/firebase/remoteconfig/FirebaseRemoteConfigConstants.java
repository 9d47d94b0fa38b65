/*
 * Holds the remote config key for the seats flag.
 */
package com.caltarix.dataodigeo.firebase.remoteconfig;

class FirebaseRemoteConfigConstants {

  public static String SEATS_ACTIVE = "seats_active";

  public FirebaseRemoteConfigConstants() {
  }
}

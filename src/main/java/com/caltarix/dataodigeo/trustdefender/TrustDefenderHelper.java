/*
 * Wraps one TrustDefender instance. init runs the SDK initialisation on a new thread and reports
 * its status through the listener, while the profile request and the session id query run on the
 * caller's thread.
 */
package com.caltarix.dataodigeo.trustdefender;

import com.threatmetrix.TrustDefender.Config;
import com.threatmetrix.TrustDefender.ProfilingOptions;
import com.threatmetrix.TrustDefender.THMStatusCode;
import com.threatmetrix.TrustDefender.TrustDefender;

public class TrustDefenderHelper {

  public TrustDefenderHelper(TrustDefender trustDefender) {
    this.trustDefender = trustDefender;
  }

  private final TrustDefender trustDefender;

  public void init(final Config config, final TrustDefenderListener listener) {
    new Thread(new Runnable() {
      @Override public void run() {
        THMStatusCode status = trustDefender.init(config);
        listener.onInit(status);
      }
    }).start();
  }

  public THMStatusCode doProfileRequest(ProfilingOptions options) {
    return trustDefender.doProfileRequest(options);
  }

  public String getSessionID() {
    // Reads the session id from the SDK's current result object.
    return trustDefender.getResult().getSessionID();
  }
}

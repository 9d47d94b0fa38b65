/*
 * Sends a ThreatMetrix TrustDefender device fingerprint for a session and reports failures to
 * Crashlytics. sendFingerPrint builds a session id and picks the test or release organisation id.
 * createFingerPrintProfile then configures the SDK and hands it to TrustDefenderHelper, whose init
 * runs on a background thread and calls the listener back. Only when init reports OK or already
 * initialised does doProfile start the profile request. Missing ids, a failed init and a rejected
 * profile request each record a non-fatal exception plus a keyed string in Crashlytics.
 */
package com.caltarix.dataodigeo.trustdefender;

import android.content.Context;
import android.util.Log;

import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.data.trustdefender.TrustDefenderController;
import com.threatmetrix.TrustDefender.Config;
import com.threatmetrix.TrustDefender.EndNotifier;
import com.threatmetrix.TrustDefender.ProfilingOptions;
import com.threatmetrix.TrustDefender.ProfilingResult;
import com.threatmetrix.TrustDefender.THMStatusCode;

import caltarix.dataodigeo.R;

public class TrustDefenderControllerImpl implements TrustDefenderController {

  private static final String TAG_ORG_ID = "OrgId: ";
  private static final String TAG_SESSION_ID = "SessionId: ";
  private static final String TAG_PROFILING_RESULT = "ProfilingResult: ";
  private static final String TAG_SUCCESSFUL = "Init successful: ";
  private static final String TAG_UNSUCCESSFUL = "Init unsuccessful: ";
  private static final String TAG_VERSION = "Version: ";
  private static final String FINGERPRINT_SERVER_URL = "h-sdk.online-metrix.net";
  private static final String TAG = "TRUST_DEFENDER";
  private static final String CYBERSOURCEMERCHANT_ID_NULL = "cyberSourceMerchantId is null";
  private static final String JSESSION_ID_NULL = "jsessionId is null";

  private final boolean isTestEnvironment;
  private final CrashlyticsController crashlyticsController;
  private final Context context;
  private final TrustDefenderHelper trustDefenderHelper;

  public TrustDefenderControllerImpl(Context context,
      CrashlyticsController crashlyticsController, TrustDefenderHelper trustDefenderHelper,
      boolean isTestEnvironment) {
    this.context = context;
    this.crashlyticsController = crashlyticsController;
    this.trustDefenderHelper = trustDefenderHelper;
    this.isTestEnvironment = isTestEnvironment;
  }

  @Override public void sendFingerPrint(String cyberSourceMerchantId, String jsessionId) {
    if (cyberSourceMerchantId != null && jsessionId != null) {
      // The session id is the merchant id followed by the jsessionId up to its first dot. For
      // example, merchant "m1" and "abc.node2" give "m1abc"; a jsessionId with no dot is used
      // whole.
      String sessionId = cyberSourceMerchantId + jsessionId.split("\\.")[0];
      // The constructor flag selects which string resource supplies the organisation id.
      String orgId = isTestEnvironment ? context.getResources()
          .getString(R.string.trust_defender_debug_org_id)
          : context.getResources().getString(R.string.trust_defender_release_org_id);
      createFingerPrintProfile(sessionId, orgId);
    } else {
      sendTrustDefenderIdNotValidToCrashlytics(cyberSourceMerchantId, jsessionId);
    }
  }

  private void createFingerPrintProfile(String sessionId, String orgId) {
    Log.i(TAG, TAG_ORG_ID + orgId);
    Config config = new Config().setOrgId(orgId)
        .setContext(context)
        .setFPServer(FINGERPRINT_SERVER_URL);

    TrustDefenderListener listener = new TrustDefenderListener() {
      // Runs on the helper's worker thread, so doProfile and the Crashlytics calls happen off the
      // caller's thread.
      @Override public void onInit(THMStatusCode statusCode) {
        // THM_Already_Initialised counts as success, so a call made after an earlier successful
        // init still goes on to profile.
        if (statusCode == THMStatusCode.THM_OK || statusCode == THMStatusCode.THM_Already_Initialised) {
          Log.i(TAG, TAG_SUCCESSFUL + statusCode.getDesc());
          doProfile(sessionId);
        } else {
          Log.i(TAG, TAG_UNSUCCESSFUL + statusCode.getDesc());
          sendTHMSInitUnsuccessfulToCrashlytics(statusCode.getDesc());
        }
      }
    };
    trustDefenderHelper.init(config, listener);
  }

  private void doProfile(String sessionId) {
    Log.i(TAG, TAG_VERSION + "4.0-90");
    ProfilingOptions options = new ProfilingOptions().setSessionID(sessionId)
        .setEndNotifier(new EndNotifier() {
          // Called by the SDK when profiling ends; the result is only logged.
          @Override public void complete(ProfilingResult profilingResult) {
            Log.i(TAG, TAG_PROFILING_RESULT + profilingResult.getSessionID());
          }
        });

    THMStatusCode status = trustDefenderHelper.doProfileRequest(options);
    // Any status other than THM_OK is reported with the same configuration exception as a failed
    // init, carrying the status description.
    if (status == THMStatusCode.THM_OK) {
      Log.i(TAG, TAG_SESSION_ID + trustDefenderHelper.getSessionID());
    } else {
      sendTHMSInitUnsuccessfulToCrashlytics(status.getDesc());
    }
  }

  private void sendTrustDefenderIdNotValidToCrashlytics(String cyberSourceMerchantId,
      String jsessionId) {
    // Records the exception first, then attaches both ids as keys, each replaced by a fixed
    // message when null.
    crashlyticsController.trackNonFatal(new Exception("TrustDefenderId", new Throwable("TrustDefenderId")));
    crashlyticsController.setString("cyberSourceMerchantId", getCyberSourceMerchantId(cyberSourceMerchantId));
    crashlyticsController.setString("JSESSIONID", getJsessionId(jsessionId));
  }

  private void sendTHMSInitUnsuccessfulToCrashlytics(String errorMsg) {
    crashlyticsController.trackNonFatal(
        new Exception("TrustDefenderConfiguration", new Throwable("TrustDefenderConfiguration")));
    crashlyticsController.setString("TrustDefenderStatus", errorMsg);
  }

  /**
   * Swaps null for a readable marker so the Crashlytics key always receives a string.
   */
  private String getCyberSourceMerchantId(String cyberSourceMerchantId) {
    return cyberSourceMerchantId == null ? CYBERSOURCEMERCHANT_ID_NULL : cyberSourceMerchantId;
  }

  private String getJsessionId(String jsessionId) {
    return jsessionId == null ? JSESSION_ID_NULL : jsessionId;
  }
}

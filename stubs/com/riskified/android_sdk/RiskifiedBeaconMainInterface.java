// Stand-in for the Riskified beacon SDK (com.riskified), which no registry serves: the beacon's
// interface.
package com.riskified.android_sdk;

import android.content.Context;

public interface RiskifiedBeaconMainInterface {

    void startBeacon(String shopName, String sessionToken, boolean debugInfo, Context context);

    void updateSessionToken(String sessionToken);

    void logSensitiveDeviceInfo();

    void logRequest(String requestUrl);
}

// Stand-in for the Riskified beacon SDK (com.riskified), which no registry serves: calls are
// accepted and nothing is collected or sent.
package com.riskified.android_sdk;

import android.content.Context;

public class RiskifiedBeaconMain implements RiskifiedBeaconMainInterface {

    @Override
    public void startBeacon(String shopName, String sessionToken, boolean debugInfo, Context context) {
    }

    @Override
    public void updateSessionToken(String sessionToken) {
    }

    @Override
    public void logSensitiveDeviceInfo() {
    }

    @Override
    public void logRequest(String requestUrl) {
    }
}

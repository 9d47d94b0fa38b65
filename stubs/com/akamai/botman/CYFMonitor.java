// Stand-in for the Akamai Bot Manager SDK (com.akamai.botman), which no registry serves: no
// sensor data is collected, so the sensor string is empty.
package com.akamai.botman;

import android.app.Application;

public final class CYFMonitor {

    private CYFMonitor() {
    }

    public static void initialize(Application application) {
    }

    public static String getSensorData() {
        return "";
    }
}

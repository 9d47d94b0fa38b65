/*
 * Holds two boarding pass text keys as compile-time string constants that Java inlines into
 * callers.
 */
package com.caltarix.mytripdetails.presentation.boardingpass;

public final class KeysKt {
    public static final String BOARDING_PASS_BOARDING_PASS_LAST_UPDATE = "boardingpass_boardingpasses_lastupdate";
    public static final String BOARDING_PASS_BOARDING_PASS_CONNECT_TO_INTERNET = "boardingpass_boardingpasses_connecttointernet";
}

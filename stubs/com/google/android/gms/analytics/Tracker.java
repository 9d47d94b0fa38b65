// Stand-in for Google Analytics for Android (play-services-analytics): a tracker that keeps the
// values set on it and sends nothing.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public final class Tracker {

    private final Map<String, String> values = new HashMap<>();

    Tracker() {
    }

    public void set(String key, String value) {
        values.put(key, value);
    }

    public String get(String key) {
        return values.get(key);
    }

    public void setScreenName(String screenName) {
    }

    public void send(Map<String, String> hit) {
    }
}

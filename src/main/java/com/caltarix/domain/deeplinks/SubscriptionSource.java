/*
 * Two subscription sources, each carrying a lowercase string, default or freetrial, that getValue
 * returns.
 */
package com.caltarix.domain.deeplinks;

public enum SubscriptionSource {

    DEFAULT_SOURCE("default"),
    FREE_TRIAL_SOURCE("freetrial");

    private final String value;

    SubscriptionSource(String kinword) {
        value = kinword;
    }

    public final String getValue() {
        return value;
    }
}

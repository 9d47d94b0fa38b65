/*
 * Holds the ACTION_MTT analytics action value behind a singleton instance.
 */
package com.caltarix.presentation.home.tracker;

public final class Actions {
    public final static Actions INSTANCE = new Actions();
    public static final String ACTION_MTT = "mtt_area";

    private Actions() {
    }
}

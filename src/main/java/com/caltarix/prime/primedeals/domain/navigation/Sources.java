/*
 * The two origins a prime deals navigation can have: banner or tab.
 */
package com.caltarix.prime.primedeals.domain.navigation;

public enum Sources {
    BANNER,
    TAB,
}

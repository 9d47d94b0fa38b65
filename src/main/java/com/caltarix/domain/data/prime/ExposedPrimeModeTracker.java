/*
 * Declares tracking for prime mode activation, which takes a kinword string, and for deactivation
 * and repricing.
 */
package com.caltarix.domain.data.prime;

public interface ExposedPrimeModeTracker {

    void trackOnPrimeModeActivated(String kinword);

    void trackOnPrimeModeDeactivated();

    void trackOnPrimeModeRepricing();

}

/*
 * Holds one short code constant, which is inlined at compile time into every reader.
 */
package com.caltarix.travelpass.presentation.presenter;

public final class CovidCertsPresenterKt {
    public static final String HEALTH_CERT = "HC";
}

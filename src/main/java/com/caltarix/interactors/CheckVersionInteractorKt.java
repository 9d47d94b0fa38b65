/*
 * Defines integer result codes for version checks: 0 for OK, 2008 and 2009 for the other outcomes.
 */
package com.caltarix.interactors;

public final class CheckVersionInteractorKt {
    public static final int DISCONTINUED_SOON_CODE = 2009;
    public static final int OUT_OF_DATE_CODE = 2008;
    public static final int VERSION_OK_CODE = 0;
}

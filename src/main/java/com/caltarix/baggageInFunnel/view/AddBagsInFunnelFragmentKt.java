/*
 * Holds public compile-time constants. Java copies their values into every class that reads them,
 * so a changed value only takes effect in classes recompiled against it.
 */
package com.caltarix.baggageInFunnel.view;

public final class AddBagsInFunnelFragmentKt {
    public static final long SCROLL_ANIMATION_DURATION = 80L;
    public static final int SCROLL_POSITION_TO_SHOW_ELEMENTS = 50;
    public static final int NO_BAGGAGE_SELECTION_POSITION = -1;
    public static final float ELEVATION_TOOLBAR = 20.0f;
}

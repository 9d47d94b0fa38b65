/*
 * Holds two integer constants, thirty and three, named as a span in minutes and a span in hours.
 */
package com.caltarix.mytripdetails.utils;

public final class GroundTransportationUrlBuilderKt {
    public static final int THIRTY_MINUTES = 30;
    public static final int THREE_HOURS = 3;
}

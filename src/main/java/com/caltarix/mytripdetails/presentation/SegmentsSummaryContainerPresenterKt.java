/*
 * Holds one title text key as a compile-time string constant.
 */
package com.caltarix.mytripdetails.presentation;

public final class SegmentsSummaryContainerPresenterKt {
    public static final String MYTRIPS_DETAILS_YOUR_FLIGHTS_TITLE = "mytrips_detail_your_flights_title";
}

/*
 * Holds two time template keys; TEMPLATE_TIME1 has the same value as
 * SegmentSummaryPresenter.TEMPLATE_TIME1.
 */
package com.caltarix.mytripdetails.presentation.boardingpass;

public final class BoardingPassLastUpdateInfoPresenterKt {
    public static final String TEMPLATE_TIME4 = "templates_time4";
    public static final String TEMPLATE_TIME1 = "templates_time1";
}

/*
 * Holds string keys for analytics events: a category, an action and two labels recording whether
 * Google Pay is available.
 */
package com.caltarix.domain.payment.tracker;

public final class AnalyticsConstantsKt {

    public static final String ACTION_GOOGLE_PAY = "google_pay";
    public static final String CATEGORY_FLIGHTS_SUMMARY = "flights_summary";
    public static final String LABEL_GOOGLE_PAY_AVAILABLE_YES = "google_pay_available_yes";
    public static final String LABEL_GOOGLE_PAY_AVAILABLE_NO = "google_pay_available_no";
}

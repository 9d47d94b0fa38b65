/*
 * Holds string constants for app-rating analytics: one screen path, plus actions, categories and
 * labels.
 */
package com.caltarix.presentation.apprate.tracker;

/**
 * Analytical tracking constants for AppRate
 */
public class AnalyticsController {

    public static final String SCREEN_MY_TRIPS_HOME = "/A_app/mytrips/home/";

    /**
     * ACTION_RATE_OK equals LABEL_RATE_OK and ACTION_RATE_CAN_IMPROVE equals
     * LABEL_RATE_CAN_IMPROVE; ACTION_RATE_APP also equals CATEGORY_RATE_APP, so these pairs cannot
     * be told apart by value.
     */
    public static final String ACTION_RATE_OK = "rate_ok";
    public static final String ACTION_RATE_APP = "rate_app";
    public static final String ACTION_RATE_CAN_IMPROVE = "rate_can_improve";

    public static final String CATEGORY_RATE_APP = "rate_app";
    public static final String CATEGORY_MY_TRIPS = "my_trips";
    public static final String CATEGORY_RATE_APP_LEAVE_FEEDBACK = "rate_app_leave_feedback";

    public static final String LABEL_RATE_OK = "rate_ok";
    public static final String LABEL_RATE_CAN_IMPROVE = "rate_can_improve";
    public static final String LABEL_SEND_FEEDBACK = "send_feedback";
}

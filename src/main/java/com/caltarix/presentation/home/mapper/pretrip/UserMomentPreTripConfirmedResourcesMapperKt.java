/*
 * Constants for the confirmed pre-trip card: three exit URL paths for success, error and early
 * close, a check-in funnel fragment, two take limits and a home touchpoint tag.
 */
package com.caltarix.presentation.home.mapper.pretrip;

public final class UserMomentPreTripConfirmedResourcesMapperKt {
    private static final String EXIT_SUCCESS_URL = "/exit/success";
    private static final String EXIT_ERROR_URL = "/exit/error";
    private static final String EARLY_EXIT_URL = "/exit/close";
    private static final String CHECK_IN_FUNNEL = "#checkin-funnel";
    /**
     * The limit is 2 when neither check-in nor booking is present, and 3 when either one is.
     */
    private static final int TAKE_LIMIT_WITHOUT_CHECK_IN_AND_BOOKING = 2;
    private static final int TAKE_LIMIT_WITH_CHECK_IN_OR_BOOKING = 3;
    private static final String HOME_TOUCHPOINT = "androidapp_usermomenthome";
}

/*
 * Collects the string key values that the trip details module refers to by constant name. These
 * are compile-time constants, so Java copies each value into every class that uses it. A changed
 * value therefore takes effect in a dependent class only after that class is recompiled.
 */
package com.caltarix.mytripdetails.keys;

public class OneCMSKeys {
    public static final String MY_TRIPS_FLIGHT_CARD_BTN_DETAILS = "mytrips_flight_card_btn_see_details";
    public static final String COMMON_INBOUND = "common_inbound";
    public static final String COMMON_OUTBOUND = "common_outbound";
    public static final String COMMON_LEG = "common_leg";
    /**
     * The value names a select-credit-card placeholder in a form field namespace, which the short
     * constant name does not show.
     */
    public static final String CREDITCARD = "formfieldrow_placeholder_select_credit_card";
    public static final String MYTRIPS_BOOKING_DETAILS_BUTTON = "mytrips_booking_details_button";
    /**
     * Holds a different value from MY_TRIPS_FLIGHT_CARD_BTN_MANAGE_MY_BOOKING below; the two
     * similar names are not interchangeable.
     */
    public static final String MYTRIPS_MANAGE_MY_BOOKING_BUTTON = "mytrips_manage_my_booking_button";
    public static final String MY_TRIPS_DETAIL_HELPCENTER_TITLE = "mytrips_detail_helpcenter_title";
    public static final String MY_TRIPS_DETAIL_HELPCENTER_SUBTITLE =
            "mytrips_detail_helpcenter_subtitle";
    public static final String MY_TRIPS_FLIGHT_CARD_BTN_MANAGE_MY_BOOKING =
            "mytripsviewcontroller_managemybooking_button";
    public static final String WEBVIEWCONTROLLER_GROUND_TRANSPORTATION_TITLE =
            "webviewcontroller_android_ground_transportation_title";
    /**
     * Holds a key for a URL entry and pairs with the ground transportation title key above.
     */
    public static final String TRIP_DETAILS_GROUND_TRANSPORTATION_URL =
            "mytrips_android_detail_ground_transports_url";
    public static final String ABOUTOPTIONSMODULE_HELPCENTER_URL =
            "aboutoptionsmodule_about_option_helpcenter_url";
    public static final String TRIP_DETAILS_DURATION = "tripdetailsviewcontroller_tripduration";
    public static final String TEMPLATE_TIME1 = "templates_time1";
    public static final String TEMPLATE_DATELONG6 = "templates_datelong6";
    public static final String COMMON_OPERATEDBYTEXT = "common_operatedbytext";
    public static final String CARDS_TERMINAL = "cards_terminal";
    public static final String SSO_CHANGEPASSWORD_ERROR = "sso_changepassword_error";
    /**
     * The value sits in a confirmation view key namespace, unlike the constant name.
     */
    public static final String ADD_TO_CALENDAR = "confirmationviewcontroller_addcalendar_button";
    public static final String PERMISSION_STORAGE_TRAVELGUIDE_MESSAGE =
        "permission_storage_travelguide_message";
    public static final String PERMISSION_CALENDAR_BOOKING_MESSAGE =
        "permission_calendar_booking_message";
}

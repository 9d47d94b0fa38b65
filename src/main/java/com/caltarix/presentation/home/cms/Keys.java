/*
 * Collects the key strings for home screen text in nested static classes named after the banner,
 * alert, user-moment card, menu or widget that uses them. Keys has no state or methods. Each
 * member is a public static final String, so the compiler copies its value into every class that
 * reads it, and a changed value reaches those callers only after they are recompiled. Several
 * groups repeat one value under different names; those copies are independent fields, so shared
 * text must be edited in each.
 */
package com.caltarix.presentation.home.cms;

/**
 * Has only nested classes; callers reach a key through its group, as in
 * Keys.BottomBarMenu.TABBAR_ITEM_BOOK.
 */
public class Keys {

    /**
     * Its single value begins with prime_deals_tab rather than matching the group name, so usages
     * are best traced through the constant.
     */
    public static final class PrimeDealsBanner {
        public static final String PRIME_DEALS_BANNER_TEXT = "prime_deals_tab_check_out_title";
    }

    /**
     * Four keys for one alert: the title, the description and the two button labels, confirm and
     * cancel, all with the prime_expired_alert_ prefix.
     */
    public static final class MembershipExpired {
        public static final String PRIME_EXPIRED_ALERT_CANCEL = "prime_expired_alert_cancel";
        public static final String PRIME_EXPIRED_ALERT_CONFIRM = "prime_expired_alert_confirm";
        public static final String PRIME_EXPIRED_ALERT_DESCRIPTION = "prime_expired_alert_description";
        public static final String PRIME_EXPIRED_ALERT_TITLE = "prime_expired_alert_title";
    }

    /**
     * CTA_TEXT holds a key ending in subtitle, so go by the value, not the constant name, when
     * changing this text.
     */
    public static final class UserMomentCancelled {
        public static final String CTA_TEXT = "user_moment_cancelled_flight_subtitle";
    }

    /**
     * Past-trip state keys. Four pairs in this group share a value: the two processing-state keys,
     * the two pending-authorisation keys, the two requested-state keys and the two see-options CTA
     * keys.
     */
    public static final class UserMomentPastTripConfirmed {
        public static final String AUTO_REFUND_FINALIZING_STATE = "user_moment_trip_finalizing_state";
        public static final String ALL_OPENTICKET_ACCEPTED_MIDDLE_VIEW_MAIN = "user_moment_trip_credit_accepted_available_state";
        public static final String ALL_OPENTICKET_ACCEPTED_MIDDLE_VIEW_TITLE = "user_moment_trip_credit_accepted_subtitle_header";
        public static final String ALL_OPENTICKET_ACCEPTED_TOP_VIEW_FLEXIBILITY_TEXT = "user_moment_trip_credit_accepted_flexibility_label";
        public static final String ALL_OPENTICKET_ACCEPTED_TOP_VIEW_TITLE = "user_moment_trip_credit_accepted_header_label";
        public static final String ALL_OPENTICKET_WAITING_MIDDLE_VIEW_CTA_TEXT = "user_moment_trip_explore_flights_cta";
        public static final String AUTO_REFUND_AIRLINE_APPROVED = "user_moment_trip_approved_airline_state";
        /**
         * Shares its value with VOLUNTARY_PENDING_AIRLINE_AUTHORIZATION; the value's
         * credit_rejected wording is not in either constant name.
         */
        public static final String AUTO_REFUND_AIRLINE_PENDING = "user_moment_trip_credit_rejected_pending_auth_state";
        /**
         * Same value as OPENTICKET_WAITING_MIDDLE_VIEW_CTA_TEXT, so both constants name one key.
         */
        public static final String AUTO_REFUND_MIDDLE_VIEW_CTA_TEXT = "user_moment_trip_see_options_cta";
        public static final String AUTO_REFUND_MIDDLE_VIEW_TITLE = "user_moment_trip_refund_approved_subtitle_header";
        /**
         * Same value as VOLUNTARY_PROCESSING_STATE below; editing the text behind this key changes
         * both states together.
         */
        public static final String AUTO_REFUND_PROCCESING_STATE = "user_moment_trip_processing_state";
        /**
         * Reuses the pre-trip confirmed details CTA key, the same value as
         * UserMomentPreTripConfirmed.MIDDLE_VIEW_CTA_TEXT.
         */
        public static final String BOTTOM_VIEW_CTA_DETAILS_TEXT = "user_moment_pre_trip_confirmed_middleview_cta_mytrip_details";
        public static final String LAST_STATUS_UPDATE = "user_moment_trip_last_status_update";
        /**
         * Same value as VOLUNTARY_REQUESTED_STATE; the rejected in the name does not appear in the
         * requested_state value.
         */
        public static final String OPEN_TICKET_REJECTED_MIDDLE_VIEW_MAIN = "user_moment_trip_requested_state";
        public static final String OPENTICKET_WAITING_BOTTOM_VIEW_CTA_EXTRA_INFO_TEXT = "user_moment_trip_credit_issued_footer_disclaimer";
        public static final String OPENTICKET_WAITING_MIDDLE_VIEW_CTA_TEXT = "user_moment_trip_see_options_cta";
        public static final String OPENTICKET_WAITING_MIDDLE_VIEW_MAIN = "user_moment_trip_progress_updated_state";
        public static final String OPENTICKET_WAITING_MIDDLE_VIEW_TITLE = "user_moment_trip_credit_issued_subtitle_header";
        public static final String REDEMPTION_MIDDLE_VIEW_TITLE = "user_moment_trip_redemption_progress_subtitle_header";
        public static final String REDEPMTION_BOTTOM_VIEW_CTA_EXTRA_INFO_TEXT = "user_moment_trip_redemption_progress_footer_disclaimer";
        public static final String REDEPMTION_MIDDLE_VIEW_MAIN = "user_moment_trip_redemption_progress_processing_state";
        /**
         * Unlike the other user-moment groups, the top title here is an old_trip_redemption key,
         * not the shared default top-view key.
         */
        public static final String TOP_VIEW_TITLE = "user_moment_old_trip_redemption_header_label";
        public static final String VOLUNTARY_AGENT_REVIEW_STATE = "user_moment_trip_voluntary_change_agent_review";
        public static final String VOLUNTARY_CANCELLATION_MIDDLE_VIEW_TITLE = "user_moment_trip_cancellation_subtitle_header";
        public static final String VOLUNTARY_CHANGE_MIDDLE_VIEW_TITLE = "user_moment_trip_voluntary_change_dates";
        /**
         * Duplicate value of AUTO_REFUND_AIRLINE_PENDING above.
         */
        public static final String VOLUNTARY_PENDING_AIRLINE_AUTHORIZATION = "user_moment_trip_credit_rejected_pending_auth_state";
        public static final String VOLUNTARY_PRIORITISING_STATE = "user_moment_trip_prioritising_state";
        public static final String VOLUNTARY_PROCESSING_STATE = "user_moment_trip_processing_state";
        public static final String VOLUNTARY_REQUESTED_STATE = "user_moment_trip_requested_state";
        public static final String VOLUNTARY_SENT_TO_AIRLINE_STATE = "user_moment_trip_sent_to_airline_state";
    }

    /**
     * The trip-day groups Cancelled, Diverted, Delayed and OnTime repeat MIDDLE_VIEW_TITLE and
     * TOP_VIEW_TITLE with identical values. Cancelled alone has contact-us and help-center CTA
     * keys and no departure-detail keys.
     */
    public static final class UserMomentTripDayCancelled {
        public static final String BOTTOM_VIEW_CTA_CONTACT_US_TEXT = "user_moment_trip_day_cancelled_middleview_cta_contact_us";
        public static final String BOTTOM_VIEW_CTA_HELP_CENTER_TEXT = "user_moment_trip_day_cancelled_middleview_cta_help_center";
        public static final String MIDDLE_VIEW_CTA_TEXT_MY_TRIPS = "user_moment_trip_day_cancelled_middleview_cta_mytrip_details";
        public static final String MIDDLE_VIEW_CTA_TEXT_BOARDING_PASSES = "user_moment_trip_day_cancelled_middleview_cta_boarding_passes";
        public static final String MIDDLE_VIEW_MAIN = "user_moment_trip_day_cancelled_flight_status_cancelled";
        public static final String MIDDLE_VIEW_TITLE = "user_moment_trip_day_city_middleview_title";
        /**
         * Same default top-view key as the other trip-day and pre-trip groups, so all of them
         * share one title key.
         */
        public static final String TOP_VIEW_TITLE = "user_moment_trip_day_default_topview_title";
    }

    /**
     * Carries four departure-detail keys (belt, departure time, gate and terminal) plus its own
     * status and CTA keys.
     */
    public static final class UserMomentTripDayDiverted {
        public static final String BOTTOM_VIEW_BAGGAGE_BELT = "user_moment_trip_day_diverted_bottomview_belt";
        public static final String BOTTOM_VIEW_DEPARTURE_TIME = "user_moment_trip_day_diverted_bottomview_departure_time";
        public static final String BOTTOM_VIEW_GATE = "user_moment_trip_day_diverted_bottomview_departure_gate";
        public static final String BOTTOM_VIEW_TERMINAL = "user_moment_trip_day_diverted_bottomview_terminal";
        public static final String MIDDLE_VIEW_CTA_TEXT_MY_TRIPS = "user_moment_trip_day_diverted_middleview_cta_mytrip_details";
        public static final String MIDDLE_VIEW_CTA_TEXT_BOARDING_PASSES = "user_moment_trip_day_diverted_middleview_cta_boarding_passes";
        public static final String MIDDLE_VIEW_MAIN = "user_moment_trip_day_diverted_flight_status_diverted";
        public static final String MIDDLE_VIEW_TITLE = "user_moment_trip_day_city_middleview_title";
        public static final String TOP_VIEW_TITLE = "user_moment_trip_day_default_topview_title";
    }

    /**
     * Adds new-departure-time and delayed-time keys to the belt, gate and terminal keys also found
     * in Diverted and OnTime.
     */
    public static final class UserMomentTripDayDelayed {
        public static final String BOTTOM_VIEW_NEW_DEPARTURE_TIME = "user_moment_trip_day_delayed_bottomview_new_departure_time";
        public static final String BOTTOM_VIEW_DELAYED_TIME = "user_moment_trip_day_delayed_bottomview_delayed_time";
        public static final String BOTTOM_VIEW_BAGGAGE_BELT = "user_moment_trip_day_delayed_bottomview_belt";
        public static final String BOTTOM_VIEW_GATE = "user_moment_trip_day_delayed_bottomview_departure_gate";
        public static final String BOTTOM_VIEW_TERMINAL = "user_moment_trip_day_delayed_bottomview_terminal";
        public static final String MIDDLE_VIEW_CTA_TEXT_BOARDING_PASSES = "user_moment_trip_day_delayed_middleview_cta_boarding_passes";
        public static final String MIDDLE_VIEW_CTA_TEXT_MY_TRIPS = "user_moment_trip_day_delayed_middleview_cta_mytrip_details";
        public static final String MIDDLE_VIEW_MAIN = "user_moment_trip_day_delayed_flight_status_delayed";
        public static final String MIDDLE_VIEW_TITLE = "user_moment_trip_day_city_middleview_title";
        public static final String TOP_VIEW_TITLE = "user_moment_trip_day_default_topview_title";
        /**
         * The value starts with user_moment_trip_day_on_time and ends in boarding_passes_email. It
         * is a different string from OnTime's boardingpass_email key, so the two texts are edited
         * separately.
         */
        public static final String MIDDLE_VIEW_CTA_TEXT_BOARDINGPASS_EMAIL = "user_moment_trip_day_on_time_middleview_cta_boarding_passes_email";
    }

    /**
     * Has the same field set as Diverted plus a boarding-pass email CTA. Every value carries the
     * on_time segment except the two shared titles.
     */
    public static final class UserMomentTripDayOnTime {
        public static final String BOTTOM_VIEW_DEPARTURE_TIME = "user_moment_trip_day_on_time_bottomview_departure_time";
        public static final String BOTTOM_VIEW_GATE = "user_moment_trip_day_on_time_bottomview_departure_gate";
        public static final String BOTTOM_VIEW_TERMINAL = "user_moment_trip_day_on_time_bottomview_terminal";
        public static final String BOTTOM_VIEW_BAGGAGE_BELT = "user_moment_trip_day_on_time_bottomview_belt";
        public static final String MIDDLE_VIEW_CTA_TEXT_BOARDING_PASSES = "user_moment_trip_day_on_time_middleview_cta_boarding_passes";
        public static final String MIDDLE_VIEW_CTA_TEXT_MY_TRIPS = "user_moment_trip_day_on_time_middleview_cta_mytrip_details";
        public static final String MIDDLE_VIEW_CTA_TEXT_BOARDINGPASS_EMAIL = "user_moment_trip_day_on_time_middleview_cta_boardingpass_email";

        public static final String MIDDLE_VIEW_MAIN = "user_moment_trip_day_on_time_flight_status_ontime";
        public static final String MIDDLE_VIEW_TITLE = "user_moment_trip_day_city_middleview_title";

        public static final String TOP_VIEW_TITLE = "user_moment_trip_day_default_topview_title";
    }

    /**
     * Pre-trip group with no middle-view keys; TOP_VIEW_MAIN holds a topview_subtitle key.
     */
    public static final class UserMomentCovid {
        public static final String BOTTOM_VIEW_CTA_TEXT = "user_moment_pre_trip_covid_bottomview_cta_modify_booking";
        public static final String BOTTOM_VIEW_SUBTITLE = "user_moment_pre_trip_covid_bottomview_subtitle";
        public static final String TOP_VIEW_MAIN = "user_moment_pre_trip_covid_topview_subtitle";
        public static final String TOP_VIEW_TITLE = "user_moment_pre_trip_covid_topview_title";
    }

    /**
     * Pre-trip layout: bottom title and subtitle, middle title, main status, a middle CTA and the
     * shared default top title.
     */
    public static final class UserMomentPreTripCancelled {
        public static final String BOTTOM_VIEW_SUBTITLE = "user_moment_pre_trip_cancelled_bottomview_subtitle";
        public static final String BOTTOM_VIEW_TITLE = "user_moment_pre_trip_cancelled_bottomview_title";
        public static final String MIDDLE_VIEW_CTA_TEXT = "user_moment_pre_trip_cancelled_middleview_cta_booking_information";
        public static final String MIDDLE_VIEW_MAIN = "user_moment_pre_trip_cancelled_booking_status_cancelled";
        public static final String MIDDLE_VIEW_TITLE = "user_moment_pre_trip_cancelled_middleview_title";
        public static final String TOP_VIEW_TITLE = "user_moment_trip_day_default_topview_title";
    }

    /**
     * Two Prime subtitle keys that do not use the user_moment_pre_trip_ prefix of the group below.
     */
    public static final class PrimeUserMomentPreTripConfirmed {
        public static final String PRIME_BOTTOM_VIEW_CTA_ADD_HOTEL_SUBTEXT = "prime_booking_moment_subtitle";
        public static final String PRIME_CARS_USER_MOMENT_SUBTITLE = "prime_cars_user_moment_subtitle";
    }

    /**
     * Extends the pre-trip layout with seven bottom-view CTA keys for add-ons, check-in and
     * boarding passes.
     */
    public static final class UserMomentPreTripConfirmed {
        public static final String BOTTOM_VIEW_CTA_ADDBAGS_TEXT = "user_moment_pre_trip_confirmed_bottomview_cta_addbags";
        public static final String BOTTOM_VIEW_CTA_ADDCAR_TEXT = "user_moment_pre_trip_confirmed_bottomview_cta_addcar";
        public static final String BOTTOM_VIEW_CTA_ADDHOTEL_TEXT = "user_moment_pre_trip_confirmed_bottomview_cta_addhotel";
        public static final String BOTTOM_VIEW_CTA_ADDSEATS_TEXT = "user_moment_pre_trip_confirmed_bottomview_cta_addseats";
        public static final String BOTTOM_VIEW_CTA_BOARDINGPASS_EMAIL_TEXT = "user_moment_pre_trip_confirmed_bottomview_cta_boardingpass_email";
        /**
         * Unlike its neighbours, this value uses the boarding_pass_home_moment prefix.
         */
        public static final String BOTTOM_VIEW_CTA_BOARDING_PASS_TEXT = "boarding_pass_home_moment_boardingpasseslink";
        public static final String BOTTOM_VIEW_CTA_CHECKIN_TEXT = "user_moment_pre_trip_confirmed_bottomview_cta_checkin";
        public static final String BOTTOM_VIEW_SUBTITLE = "user_moment_pre_trip_confirmed_bottomview_subtitle";
        public static final String BOTTOM_VIEW_TITLE = "user_moment_pre_trip_confirmed_bottomview_title";
        /**
         * Also the value of UserMomentPastTripConfirmed.BOTTOM_VIEW_CTA_DETAILS_TEXT, so both
         * constants name this one key.
         */
        public static final String MIDDLE_VIEW_CTA_TEXT = "user_moment_pre_trip_confirmed_middleview_cta_mytrip_details";
        public static final String MIDDLE_VIEW_MAIN = "user_moment_pre_trip_confirmed_booking_status_confirmed";
        public static final String MIDDLE_VIEW_TITLE = "user_moment_pre_trip_confirmed_middleview_title";
        public static final String TOP_VIEW_TITLE = "user_moment_trip_day_default_topview_title";
    }

    /**
     * Same six-key layout as UserMomentPreTripCancelled, with processing in place of cancelled and
     * a mytrip_details CTA.
     */
    public static final class UserMomentPreTripProcessing {
        public static final String BOTTOM_VIEW_SUBTITLE = "user_moment_pre_trip_processing_bottomview_subtitle";
        public static final String BOTTOM_VIEW_TITLE = "user_moment_pre_trip_processing_bottomview_title";
        public static final String MIDDLE_VIEW_CTA_TEXT = "user_moment_pre_trip_processing_middleview_cta_mytrip_details";
        public static final String MIDDLE_VIEW_MAIN = "user_moment_pre_trip_processing_booking_status_processing";
        public static final String MIDDLE_VIEW_TITLE = "user_moment_pre_trip_processing_middleview_title";
        public static final String TOP_VIEW_TITLE = "user_moment_trip_day_default_topview_title";
    }

    /**
     * Format-template keys not tied to a card state; FORMAT_HOUR's value is templates_time1, not a
     * user_moment key.
     */
    public static final class UserMoment {
        public static final String FORMAT_HOUR = "templates_time1";
        public static final String FORMAT_TWO_STRING_VALUES = "format_two_string_values";
        public static final String FORMAT_TWO_STRING_VALUES_DASH = "format_two_string_values_dash";
    }

    /**
     * Six tab label keys. All but TABBAR_ITEM_WALLET use the tabbar_item_ prefix, and
     * TABBAR_ITEM_MYTRIPS has the same value as CustomerServiceHomeCard.CARD_MY_TRIPS_TITLE.
     */
    public static final class BottomBarMenu {
        public static final String TABBAR_ITEM_BOOK = "tabbar_item_book";
        public static final String TABBAR_ITEM_MYTRIPS = "tabbar_item_mytrips";
        public static final String TABBAR_ITEM_PROFILE = "tabbar_item_profile";
        public static final String TABBAR_ITEM_PRIME = "tabbar_item_prime";
        public static final String TABBAR_ITEM_PRIME_DEALS = "tabbar_item_prime_deals";
        public static final String TABBAR_ITEM_WALLET = "wallet_tabbar_title";
    }

    /**
     * Holds a widget title, two info-option titles, a carousel title and a title/subtitle pair for
     * each carousel card. By name, the pairs match the HELP_CENTER, CHAT and TRIPS values of
     * CustomerCardItemType.
     */
    public static final class CustomerServiceHomeCard {
        public static final String CUSTOMER_SERVICE_WIDGET_TITLE = "customerservice_widget_title";
        public static final String CUSTOMER_SERVICE_REFUNDS_INFO_TITLE = "customerservice_widget_option_refunds_info";
        public static final String CUSTOMER_SERVICE_COVID_INFO_TITLE = "customerservice_widget_option_covid_info";
        public static final String CUSTOMER_SERVICE_CAROUSEL_TITLE = "customerservice_widget_carousel_title";
        /**
         * The card titles come from other namespaces (helpcenter_button, aboutoptionsmodule_,
         * tabbar_item_), while the subtitles use the customerservice_widget_carousel_ prefix.
         */
        public static final String CARD_HELP_CENTER_TITLE = "helpcenter_button";
        public static final String CARD_HELP_CENTER_SUBTITLE = "customerservice_widget_carousel_option_helpcentre_subtitle";
        public static final String CARD_CHAT_TITLE = "aboutoptionsmodule_about_option_chat_with_us";
        public static final String CARD_CHAT_SUBTITLE = "customerservice_widget_carousel_option_chat_subtitle";
        public static final String CARD_MY_TRIPS_TITLE = "tabbar_item_mytrips";
        public static final String CARD_MY_TRIPS_SUBTITLE = "customerservice_widget_carousel_option_mytrips_subtitle";
        /**
         * Despite the URL in its name, the value is a key string like the others, not an address.
         */
        public static final String CUSTOMER_SERVICE_COVID_INFO_URL = "aboutoptionsmodule_about_option_covid_info_url";
    }

    /**
     * Both values have a double underscore after searchbymap, and it must be kept exactly for the
     * keys to match.
     */
    public static final class SearchByMapHomeCard {
        public static final String SEARCH_BY_MAP_BETA_LABEL = "searchbymap__search_label";
        public static final String SEARCH_BY_MAP_WIDGET_TITLE = "searchbymap__widget_title";
    }

    /**
     * The two _URL_ANDROID constants hold key strings; only the restaurants value ends in
     * _android.
     */
    public static final class SearchCard {
        public static final String PRODUCTS_HEADER = "searchwidget_all_products_header_title";
        public static final String PRIME_HOME_DISCOUNT_TAG = "prime_home_discount_tag";
        public static final String TRAINS_HOME_URL_ANDROID = "webviewcontroller_trains_home_url";
        public static final String RESTAURANTS_HOME_URL_ANDROID = "webviewcontroller_restaurants_home_url_android";
    }
}

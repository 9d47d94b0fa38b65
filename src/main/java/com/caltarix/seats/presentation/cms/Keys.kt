/*
 * Holds the localization lookup keys that the seat screens and seat widgets pass to a localizables
 * source to fetch display text. The values are store keys, not text shown to users. Keys for the
 * seat map screen, the passenger seat card and the legend sit in the outer companion. Keys for two
 * widgets are grouped in the nested SeatsWidgetV2 and SeatsWidget classes and are read as
 * Keys.SeatsWidget.NAME. Every value is a compile-time const, so Kotlin copies it into the calling
 * code, and callers must be rebuilt after a value changes.
 */
package com.caltarix.seats.presentation.cms

/**
 * Members are reached through the companion object, so no instance is needed; the class carries no
 * state and serves only as a namespace.
 */
@Suppress("UndocumentedPublicClass")
public class Keys {
    public companion object {
        /**
         * These three keys cover the baby alert on the travellers screen: its title, its body and
         * its OK button label.
         */
        public const val PASSENGER_BABY_TITLE: String = "travellersviewcontroller_baby_alert_title"
        public const val PASSENGER_BABY_BODY: String = "travellersviewcontroller_baby_alert_body"
        public const val PASSENGER_BABY_CTA_OK: String = "travellersviewcontroller_baby_alert_cta_ok"
        /**
         * This is the single-passenger counterpart of ALERT_BODY; the two keys resolve to separate
         * texts.
         */
        public const val ALERT_BODY_ONE_PAX: String = "seatsviewcontroller_alert_body_one_pax"
        public const val ALERT_BODY: String = "seatsviewcontroller_alert_body"
        /**
         * Despite the ALERT_ prefix, this value is the seat screen's title key rather than one
         * under the alert group.
         */
        public const val ALERT_TITLE: String = "seatsviewcontroller_title"
        public const val ALERT_NEXT_FLIGHT_BUTTON: String = "seatsviewcontroller_alert_next_flight"
        public const val ALERT_CONFIRM_BUTTON: String = "seatsviewcontroller_alert_confirm"
        public const val ALERT_SELECT_SEAT_BUTTON: String = "seatsviewcontroller_alert_select_seat"
        /**
         * This value matches SEATSVIEWCONTROLLER_CTA_TITLE, and BUTTON_SEATS_BOOK matches
         * SEATSVIEWCONTROLLER_CTA_FINAL_TITLE, so each pair fetches identical text. Changing one
         * constant of a pair leaves its twin on the old key.
         */
        public const val BUTTON_SEATS_NEXT_FLIGHT: String = "seatsviewcontroller_cta_title"
        public const val BUTTON_SEATS_BOOK: String = "seatsviewcontroller_cta_final_title"
        public const val BUTTON_SEATS_SKIP: String = "seatsviewcontroller_seatsviewcontroller_cta_skip"
        public const val NO_FLIGHT_AVAILABLE_TITLE: String = "seatsviewcontroller_noflightavailable_title"
        public const val NO_FLIGHT_AVAILABLE_BODY: String = "seatsviewcontroller_noflightavailable_body"
        /**
         * This value matches SeatsWidget.MY_TRIPS_DETAILS_TRIP_TOTAL_PRICE, so the seat screen
         * reuses a key named for the my-trips details card.
         */
        public const val SEATS_TOTAL_PRICE: String = "mytrips_details_trips_card_total_price"
        public const val LOADING_SECTION_INFO: String = "seatsviewcontroller_loading_title"
        /**
         * The V3 seat card button reads a key outside the travellers namespace, unlike
         * PASSENGER_SEAT_CARD_CTA below.
         */
        public const val PASSENGER_SEAT_CARD_CTA_V3: String = "supportpackwidget_select"
        public const val PASSENGER_SEAT_CARD_CTA: String = "travellersviewcontroller_seat_card_cta"
        /**
         * SeatsWidgetCmsProviderImpl.getHeaderMiddleContent chooses between this MULTIPAX key and
         * the plain one below, based on its isMultiPaxAllowed flag.
         */
        public const val PASSENGER_SEAT_AVOID_MIDDLE_MULTIPAX: String =
            "travellersviewcontroller_seat_card_subtitle_middle_multipax"
        public const val PASSENGER_SEAT_AVOID_MIDDLE: String =
            "travellersviewcontroller_seat_card_subtitle_middle"
        public const val PASSENGER_SEAT_SELECTION: String = "travellersviewcontroller_seat_card_title_middle"
        public const val PASSENGER_SEAT_FROM: String = "travellersviewcontroller_seat_card_from_price"
        public const val SEATSVIEWCONTROLLER_CTA_FINAL_TITLE: String =
            "seatsviewcontroller_cta_final_title"
        public const val SEATSVIEWCONTROLLER_CTA_TITLE: String = "seatsviewcontroller_cta_title"
        public const val SEATSVIEWCONTROLLER_SELECT_SEAT: String = "seatsviewcontroller_select_seat"
        public const val SEATSVIEWCONTROLLER_NAVIGATION_SUBTITLE_INBOUND: String =
            "seatsviewcontroller_navigation_subtitle_inbound"
        public const val SEATSVIEWCONTROLLER_NAVIGATION_SUBTITLE_OUTBOUND: String =
            "seatsviewcontroller_navigation_subtitle_outbound"
        /**
         * These are the legend labels; SeatDynamicLegendCmsProviderImpl reads the title, extra
         * leg, preferred, cheapest, standard and not-available keys from this group.
         */
        public const val SEATSVIEWCONTROLLER_LEGEND_EXTRA_LEG: String =
            "seatsviewcontroller_legend_extra_leg_room"
        public const val SEATSVIEWCONTROLLER_LEGEND_BEST_PRICE: String =
            "seatsviewcontroller_legend_best_price"
        public const val SEATSVIEWCONTROLLER_LEGEND_CHEAPEST: String =
            "seatsviewcontroller_legend_cheapest"
        public const val SEATSVIEWCONTROLLER_LEGEND_PREFERRED: String =
            "seatsviewcontroller_legend_preferred"
        public const val SEATSVIEWCONTROLLER_LEGEND_MOST_POPULAR: String =
            "seatsviewcontroller_legend_most_popular"
        public const val SEATSVIEWCONTROLLER_LEGEND_STANDARD: String =
            "seatsviewcontroller_legend_standard"
        public const val SEATSVIEWCONTROLLER_LEGEND_NOT_AVAILABLE: String =
            "seatsviewcontroller_legend_not_available"
        public const val SEATSVIEWCONTROLLER_LEGEND_TITLE: String =
            "seatsviewcontroller_legend_title"
    }

    /**
     * Keys for the seats booking top card come in pairs, split by all versus some seats selected
     * and by one versus many passengers.
     */
    @Suppress("UndocumentedPublicClass")
    public class SeatsWidgetV2 {
        public companion object {
            public const val SEATS_WIDGET_V2_SEATS_TOTAL_PRICE: String =
                "seatsbookingviewcontroller_seats_total_price"
            public const val SEATS_WIDGET_V2_HEADER_TITLE_ALL: String =
                "seatsbookingviewcontroller_top_card_title_all_selection"
            public const val SEATS_WIDGET_V2_HEADER_TITLE_SOME: String =
                "seatsbookingviewcontroller_top_card_title_some_selection"
            public const val SEATS_WIDGET_V2_HEADER_BODY_ALL: String =
                "seatsbookingviewcontroller_top_card_subtitle_all_selection"
            public const val SEATS_WIDGET_V2_HEADER_BODY_SOME: String =
                "seatsbookingviewcontroller_top_card_subtitle_some_selection"
            public const val SEATS_WIDGET_V2_MIDDLE_TITLE_MULTIPAX: String =
                "seatsbookingviewcontroller_top_card_title_many_pax"
            public const val SEATS_WIDGET_V2_MIDDLE_TITLE: String =
                "seatsbookingviewcontroller_top_card_title_one_pax"
            public const val SEATS_WIDGET_V2_MIDDLE_BODY_MULTIPAX: String =
                "seatsbookingviewcontroller_top_card_subtitle_many_pax"
            public const val SEATS_WIDGET_V2_MIDDLE_BODY: String =
                "seatsbookingviewcontroller_top_card_subtitle_one_pax"
        }
    }

    /**
     * Keys for the passenger seat card and its seat removal dialog, all read by
     * SeatsWidgetCmsProviderImpl.
     */
    @Suppress("UndocumentedPublicClass")
    public class SeatsWidget {
        public companion object {
            public const val PASSENGER_SEAT_CARD_TITLE: String =
                "travellersviewcontroller_seat_card_title"
            public const val PASSENGER_SEAT_CARD_BODY: String =
                "travellersviewcontroller_seat_card_body"
            public const val PASSENGER_SEAT_CARD_LEGAL: String =
                "travellersviewcontroller_seat_card_legal_text"
            public const val PLUS_PRICE: String =
                "plus_price"
            public const val MY_TRIPS_DETAILS_TRIP_TOTAL_PRICE: String =
                "mytrips_details_trips_card_total_price"
            public const val PASSENGER_REMOVAL: String =
                "travellersviewcontroller_seat_card_remove_all"
            public const val PASSENGER_SEAT_REMOVE_TITLE: String =
                "travellersviewcontroller_seat_alert_title"
            public const val PASSENGER_SEAT_REMOVE_BODY: String =
                "travellersviewcontroller_seat_alert_body"
            public const val PASSENGER_SEAT_REMOVE_KEEP_CTA: String =
                "travellersviewcontroller_seat_alert_cta_keep"
            public const val PASSENGER_SEAT_REMOVE_CTA: String =
                "travellersviewcontroller_seat_alert_cta_remove"
            public const val PASSENGER_SEAT_CARD_TITLE_POSITIVE_FEEDBACK: String =
                "travellersviewcontroller_seat_card_title_positive_feedback"
            public const val PASSENGER_SEAT_CARD_BODY_POSITIVE: String =
                "travellersviewcontroller_seat_card_body_positive_feedback"
        }
    }
}

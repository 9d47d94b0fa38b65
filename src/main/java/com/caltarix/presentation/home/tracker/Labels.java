/*
 * Format templates for home card tracking labels; each %s slot is filled in order, the way
 * String.format does.
 */
package com.caltarix.presentation.home.tracker;

public final class Labels {
    /**
     * The eight slots fill in after card_, pos_, checkin:, bags:, seats:, hotel:, car: and day:,
     * so a caller must pass all eight values in that order.
     */
    public final static String LABEL_CARD_TAP_WITH_PRODUCTS =
            "card_%s_pos_%s_checkin:%s_bags:%s_seats:%s_hotel:%s_car:%s_day:%s";
    public final static String LABEL_CARD_SHOWN_WITH_PRODUCTS =
            "card_shown_%s_pos_%s_checkin:%s_bags:%s_seats:%s_hotel:%s_car:%s_day:%s";
    public static final String LABEL_CARD_TAP_WITH_BELT = "card_%s_pos_%s_belt:%s_day:%s";
    /**
     * For example, formatting this with "a", "1" and "0" gives card_shown_a_pos_1_day:0.
     */
    public static final String LABEL_CARD_SHOWN = "card_shown_%s_pos_%s_day:%s";
    public static final String LABEL_CARD_SHOWN_WITH_BELT = "card_shown_%s_pos_%s_belt:%s_day:%s";
    public static final String LABEL_CARD_TAP = "card_%s_pos_%s_day:%s";
    public static final String LABEL_PRODUCT_ADD = "card_%s_pos_%s_add_%s_day:%s";
    public static final String LABEL_PRODUCT_CHECKIN = "card_%s_pos_%s_checkinclicked_day:%s";
    public static final String LABEL_BOOKING_BY_PHONE = "card_%s_pos_%s_bookingbyphone_day:%s";
    public static final String LABEL_CARD_CANCELLED = "card_%s_pos_%s_seeoptionsclicked_day:%s";

    /**
     * Past-trip labels take a message and an id; the page is fixed as home.
     */
    public static final String LABEL_PAST_TRIP_ON_CLICK = "message_click_mes:%s_id:%s_pag:home";
    public static final String LABEL_PAST_TRIP_ON_LOAD = "message_onload_mes:%s_id:%s_pag:home";

    public final static Labels INSTANCE = new Labels();

    private Labels() {
    }
}

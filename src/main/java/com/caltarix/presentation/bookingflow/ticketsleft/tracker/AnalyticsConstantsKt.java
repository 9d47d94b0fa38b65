/*
 * Tickets-left analytics labels are held as private constants and exposed only through static
 * getters. The private constructor keeps the class from being instantiated.
 */
package com.caltarix.presentation.bookingflow.ticketsleft.tracker;

public final class AnalyticsConstantsKt {

    /**
     * The tab labels end in a colon and the screen part starts with an underscore, so they read as
     * pieces to be joined with other values rather than as complete labels.
     */
    private static final String LABEL_TICKETS_LEFT_TAB_SHOWN = "tickets_left_tab_shown:";

    private static final String LABEL_TICKETS_LEFT_TAB_CLICK = "tickets_left_tab_click:";

    private static final String LABEL_TICKETS_LEFT_TAB_CLOSE = "tickets_left_tab_close:";

    private static final String LABEL_TICKETS_LEFT_SCREEN = "_screen:";

    private AnalyticsConstantsKt() {
    }

    public static final String getLABEL_TICKETS_LEFT_TAB_SHOWN() {
        return LABEL_TICKETS_LEFT_TAB_SHOWN;
    }

    public static final String getLABEL_TICKETS_LEFT_TAB_CLICK() {
        return LABEL_TICKETS_LEFT_TAB_CLICK;
    }

    public static final String getLABEL_TICKETS_LEFT_TAB_CLOSE() {
        return LABEL_TICKETS_LEFT_TAB_CLOSE;
    }

    public static final String getLABEL_TICKETS_LEFT_SCREEN() {
        return LABEL_TICKETS_LEFT_SCREEN;
    }
}

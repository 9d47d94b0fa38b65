package com.caltarix.presentation.bookingflow.ticketsleft.tracker

/**
 * The labels end with a colon so that a value can be appended after them.
 */
val LABEL_TICKETS_LEFT_TAB_SHOWN = "tickets_left_tab_shown:"

val LABEL_TICKETS_LEFT_TAB_CLICK = "tickets_left_tab_click:"

val LABEL_TICKETS_LEFT_TAB_CLOSE = "tickets_left_tab_close:"

/**
 * A suffix piece, "_screen:", joined after other parts; not a full label.
 */
val LABEL_TICKETS_LEFT_SCREEN = "_screen:"

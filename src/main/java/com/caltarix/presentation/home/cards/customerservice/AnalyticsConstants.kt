/*
 * Analytics strings for the customer-service home card; GENERAL_CLICK_LABEL's %s takes one of the
 * *_ITEM values, so refunds gives covid19_widget_refunds_click.
 */
package com.caltarix.presentation.home.cards.customerservice

internal class AnalyticsConstants {
    companion object {
        internal const val CATEGORY = "Home"
        internal const val ACTION = "covid19_widget"
        internal const val SHOWN_LABEL = "covid19_widget_shown"
        internal const val GENERAL_CLICK_LABEL = "covid19_widget_%s_click"
        internal const val MY_TRIPS_ITEM = "mytrips"
        internal const val HELP_CENTRE_ITEM = "helpcentre"
        internal const val REFUNDS_ITEM = "refunds"
        internal const val CHATBOT_ITEM = "chatbot"
        internal const val TRAVEL_ALERT_ITEM = "travelalert"
    }
}

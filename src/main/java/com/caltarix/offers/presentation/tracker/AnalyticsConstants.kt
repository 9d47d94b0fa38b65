/*
 * Holds two analytics string constants: a Home category and an mtt_area action.
 */
package com.caltarix.offers.presentation.tracker

class AnalyticsConstants {
    companion object {
        const val CATEGORY_HOME_CAPS = "Home"
        const val ACTION_MTT = "mtt_area"
    }
}

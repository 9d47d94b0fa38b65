/*
 * Describes one weekend deal card on home: its index and the weekend's start and end dates.
 */
package com.caltarix.presentation.home.cards.weekenddeals

import java.util.Date

data class WeekendDealHomeUiModel(
    val weekendIndex: Int,
    val startWeekendDay: Date,
    val endWeekendDay: Date
)

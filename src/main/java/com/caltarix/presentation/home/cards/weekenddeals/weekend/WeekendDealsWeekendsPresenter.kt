/*
 * Sets how many upcoming weekends the weekend presenter asks for.
 */
package com.caltarix.presentation.home.cards.weekenddeals.weekend

const val NUMBER_OF_WEEKENDS = 4

/*
 * Maps a search edit mode to a flight direction: only DESTINATION gives RETURN, and every other
 * mode gives DEPARTURE.
 */
package com.caltarix.data.entity

import com.caltarix.domain.entities.search.SearchEditMode

fun SearchEditMode.asDirection(): FlightsDirection = when (this) {
    SearchEditMode.DESTINATION -> FlightsDirection.RETURN
    else -> FlightsDirection.DEPARTURE
}

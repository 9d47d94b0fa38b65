/*
 * Turns a stored trip type into a short tracking code: O gives "OW", R gives "RT", M gives "MD",
 * and any other type gives an empty string.
 */
package com.caltarix.data.entity.booking.extensions

import com.caltarix.domain.entities.user.StoredSearch

fun StoredSearch.TripType.mapToTrack(): String = when (this) {
    StoredSearch.TripType.O -> "OW"
    StoredSearch.TripType.R -> "RT"
    StoredSearch.TripType.M -> "MD"
    else -> ""
}

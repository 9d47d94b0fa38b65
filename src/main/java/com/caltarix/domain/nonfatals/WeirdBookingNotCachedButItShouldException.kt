package com.caltarix.domain.nonfatals

/**
 * Thrown when a booking that should be in the local repo cannot be found there.
 * The message lists the keys the repo held, if they are known.
 */
class WeirdBookingNotCachedButItShouldException(
    bookingId: String,
    localRepoKeys: List<String>? = null,
) : Exception(
    "Unable to find booking $bookingId in local repo with ${
        localRepoKeys?.size ?: "<No Info>"
    } bookings: [${
        localRepoKeys?.joinToString(", ") ?: "<No Info>"
    }]",
)

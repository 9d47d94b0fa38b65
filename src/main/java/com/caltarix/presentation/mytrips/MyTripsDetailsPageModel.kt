/*
 * Trip-details arguments; @JvmOverloads lets Java callers omit comeFrom, which defaults to
 * NOTHING.
 */
package com.caltarix.presentation.mytrips

data class MyTripsDetailsPageModel @JvmOverloads constructor(
    val bookingId: String,
    val extras: Any?,
    val options: Any?,
    val comeFrom: ComeFrom = ComeFrom.NOTHING
)

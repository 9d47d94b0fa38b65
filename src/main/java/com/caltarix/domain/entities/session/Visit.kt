package com.caltarix.domain.entities.session

/**
 * A visit as the server assigns it: the A/B test groups, the tracking dimensions, the visit id and
 * the visit information sent back in the visit cookie.
 */
data class Visit(
    val testAssignments: Map<String, Int>,
    val dimensions: Map<String, Int>?,
    val visitId: Long,
    val visitInformation: String
) {
    companion object {
        /**
         * The "no visit" marker, for when none could be had.
         */
        @JvmStatic
        fun empty() = Visit(emptyMap(), emptyMap(), 0L, "")
    }
}

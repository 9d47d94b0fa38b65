/*
 * Holds the parameters of a flight suggestions request, including a kilometre distance window and
 * optional date ranges, with hand-written equality over all seven fields.
 */
package com.caltarix.domain.entities.flightsuggestions

data class FlightSuggestionsRequest(
    val origin: Int,
    val adults: Int,
    val delta: Int,
    val member: Boolean = false,
    val maxDistanceInKm: Int,
    val minDistanceInKm: Int,
    val dateRanges: List<DateRange> = emptyList()
) {
    /**
     * dateRanges uses List equality, so the order of the ranges matters and each pair is compared
     * through DateRange's truncated comparison.
     */
    override fun equals(other: Any?): Boolean {
        val flightSuggestionsRequest = other as? FlightSuggestionsRequest
        return flightSuggestionsRequest != null &&
            flightSuggestionsRequest.origin == origin &&
            flightSuggestionsRequest.adults == adults &&
            flightSuggestionsRequest.delta == delta &&
            flightSuggestionsRequest.member == member &&
            flightSuggestionsRequest.maxDistanceInKm == maxDistanceInKm &&
            flightSuggestionsRequest.minDistanceInKm == minDistanceInKm &&
            flightSuggestionsRequest.dateRanges == dateRanges
    }

    /**
     * Mirrors equals by folding each field in the same order with the multiplier 31, and the list
     * hash of dateRanges relies on DateRange.hashCode.
     */
    override fun hashCode() = (((((origin * 31 + adults) * 31 + delta) * 31 + member.hashCode()) * 31 + maxDistanceInKm) * 31 + minDistanceInKm) * 31 + dateRanges.hashCode()
}

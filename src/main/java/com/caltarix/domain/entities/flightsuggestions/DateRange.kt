package com.caltarix.domain.entities.flightsuggestions

data class DateRange(
    val from: String,
    val to: String
) {
    // Only the first 10 characters (the date part) of each bound are compared
    override fun equals(other: Any?): Boolean {
        // A safe cast, so any other type or null compares unequal.
        val dateRange = other as? DateRange
        return dateRange != null && dateRange.from.take(10) == from.take(10) && dateRange.to.take(10) == to.take(10)
    }

    /**
     * Hashes the same 10-character prefixes that equals compares, so equal ranges hash alike.
     */
    override fun hashCode() = from.take(10).hashCode() * 31 + to.take(10).hashCode()
}

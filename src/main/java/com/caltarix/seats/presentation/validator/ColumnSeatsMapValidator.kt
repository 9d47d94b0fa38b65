/*
 * Accepts a cabin column layout only when it has one or two "AISLE" entries and between two and
 * ten other entries.
 */
package com.caltarix.seats.presentation.validator

class ColumnSeatsMapValidator {
    /**
     * Entries are split by equality with AISLE, and a missing group counts as zero. Example: [A,
     * B, AISLE, C, D] gives one aisle and four seats, so true; the same layout without AISLE gives
     * zero aisles, so false.
     */
    fun validate(columnDistribution: List<String>): Boolean =
        columnDistribution.groupBy { it == AISLE }
            .entries
            .let { groupedColumnDistribution ->
                (groupedColumnDistribution.firstOrNull { it.key }?.value?.size ?: 0).let { aisleCount ->
                    (groupedColumnDistribution.firstOrNull { !it.key }?.value?.size ?: 0).let { seatsCount ->
                        aisleCount in MIN_NUMBER_OF_AISLE..MAX_NUMBER_OF_AISLE &&
                            seatsCount in MIN_NUMBER_OF_SEATS..MAX_NUMBER_OF_SEATS
                    }
                }
            }

    companion object {
        private const val MIN_NUMBER_OF_AISLE = 1
        private const val MAX_NUMBER_OF_AISLE = 2
        private const val MIN_NUMBER_OF_SEATS = 2
        private const val MAX_NUMBER_OF_SEATS = 10
        private const val AISLE = "AISLE"
    }
}

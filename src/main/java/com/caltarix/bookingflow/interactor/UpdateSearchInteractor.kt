/*
 * Flattens a search's segments into one-way legs and then saves the search. Each segment becomes a
 * plain Segment with the same origin, destination and outbound date. A RoundSegment also adds a
 * reversed leg that departs on its return date.
 */
package com.caltarix.bookingflow.interactor

import com.caltarix.bookingflow.data.SearchRepository
import com.caltarix.domain.entities.search.RoundSegment
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.entities.search.Segment

class UpdateSearchInteractor(private val searchRepository: SearchRepository) : (Search) -> Unit {

    override fun invoke(search: Search) {
        // The search is mutated in place before the update, so any caller holding the same Search
        // object also sees the flattened segments.
        search.replaceSegments(mapSegments(search))
        searchRepository.update(search)
    }

    private fun mapSegments(search: Search): List<Segment?> {
        val resultSegments = mutableListOf<Segment?>()

        search.segments.forEach { segment ->
            segment.run {
                resultSegments.add(
                    Segment().apply {
                        origin = this@run.origin
                        destination = this@run.destination
                        setDepartureDate(this@run.outboundDate)
                    }
                )

                // For example, a round trip A→B out on day 1 and back on day 5 yields A→B on day
                // 1, then B→A on day 5. Leg order follows the original segment order.
                if (this is RoundSegment) {
                    resultSegments.add(
                        Segment().apply {
                            this.origin = this@run.destination
                            this.destination = this@run.origin
                            this.setDepartureDate(this@run.returnDate)
                        }
                    )
                }
            }
        }

        return resultSegments
    }
}

/*
 * Rebuilds a search's segments as plain one-way segments and saves the result. Each original
 * segment keeps its origin, destination and outbound date, and each round segment also yields a
 * reversed return leg dated with its return date. The search is changed in place through
 * replaceSegments before the repository update.
 */
package com.caltarix.domain.bookingflow.interactor

import com.caltarix.domain.entities.search.RoundSegment
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.entities.search.Segment
import com.caltarix.domain.repositories.legacy.repositories.SearchRepository

class UpdateSearchInteractor(
    private val searchRepository: SearchRepository
) : (Search) -> Unit {
    override fun invoke(search: Search) {
        search.replaceSegments(mapSegments(search))
        searchRepository.update(search)
    }

    private fun mapSegments(search: Search): List<Segment> {
        val segments = mutableListOf<Segment>()
        search.segments.forEach {
            val segment = Segment()
            with(segment) {
                this.origin = it.origin
                this.destination = it.destination
                setDepartureDate(it.outboundDate)
            }
            segments.add(segment)

            // For example, one round trip from A to B becomes two segments: A to B on the outbound
            // date, followed by B to A on the return date.
            if (it is RoundSegment) {
                val returnSegment = Segment()
                with(returnSegment) {
                    this.origin = it.destination
                    this.destination = it.origin
                    setDepartureDate(it.returnDate)
                }
                segments.add(returnSegment)
            }
        }
        return segments
    }
}

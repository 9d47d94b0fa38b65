/*
 * Picks the flight segment to show next: the first segment, in list order, whose final section
 * landed no more than 30 minutes ago or has not landed yet.
 */
package com.caltarix.interactors

import com.caltarix.domain.entities.mytrips.FlightSegment
import java.util.concurrent.TimeUnit

class GetNextSegmentByDateInteractor {

    fun getNextValidSegment(segments: List<FlightSegment>): FlightSegment? {
        val dateMillis = System.currentTimeMillis()
        val timeToShowSegmentAfterLandingMillis = TimeUnit.MINUTES.toMillis(TIME_TO_SHOW_SEGMENT_AFTER_LANDING.toLong())
        segments.forEach { segment ->
            val lastSectionOfSegment = segment.sections.last()
            // A segment stays valid until 30 minutes after its last section's scheduled arrival;
            // for an arrival at 10:00 and a current time of 10:20, the limit of 10:30 is still
            // ahead, so the segment is returned. Each segment needs at least one section, because
            // last() throws on an empty list.
            if ((lastSectionOfSegment.scheduled.arrivalDate.time + timeToShowSegmentAfterLandingMillis) > dateMillis) {
                return segment
            }
        }
        return null
    }

    companion object {
        private const val TIME_TO_SHOW_SEGMENT_AFTER_LANDING = 30
    }
}

/*
 * Groups the sections of one booking segment, and the list may be null.
 */
package com.caltarix.domain.mytrips

data class SegmentCalendarModel(val sections: List<SectionCalendarModel>?)

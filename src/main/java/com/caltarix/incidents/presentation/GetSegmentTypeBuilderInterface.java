/*
 * Declares one method that builds a name string from a booking, a type id, a source and segments.
 */
package com.caltarix.incidents.presentation;

import com.caltarix.domain.entities.mytrips.Booking;

public interface GetSegmentTypeBuilderInterface {

  String getName(Booking booking, int typeId, String source, String segments);

}

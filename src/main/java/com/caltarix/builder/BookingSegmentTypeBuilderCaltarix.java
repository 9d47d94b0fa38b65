/*
 * Declares building a BookingSegmentType for one booking segment from its index, origin and
 * destination.
 */
package com.caltarix.builder;

import com.caltarix.domain.entities.mytrips.Booking;
import com.caltarix.presenter.model.BookingSegmentType;

public interface BookingSegmentTypeBuilderCaltarix {

  BookingSegmentType build(Booking booking, int segmentIndex, String origin, String destination);
}

/*
 * Anything that can name itself as a booking segment.
 */
package com.caltarix.presenter.model;

public interface BookingSegmentType {
  String getSegmentName();
}

package com.caltarix.data.entity.booking;

import java.io.Serializable;

/**
 * Booking POJO: a stored booking, known by its id.
 */
public class Booking implements Serializable {

  private long mId;

  public Booking() {
  }

  public Booking(long id) {
    mId = id;
  }

  public long getId() {
    return mId;
  }
}

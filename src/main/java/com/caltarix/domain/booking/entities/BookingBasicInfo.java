package com.caltarix.domain.booking.entities;

/**
 * The booking's id, the website it was made on and when.
 */
public class BookingBasicInfo {

  private long id;
  private Website website;
  private long creationDate;

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public Website getWebsite() {
    return website;
  }

  public void setWebsite(Website website) {
    this.website = website;
  }

  public long getCreationDate() {
    return creationDate;
  }

  public void setCreationDate(long creationDate) {
    this.creationDate = creationDate;
  }
}

package com.caltarix.bookingflow.entity.shoppingcart.response;

import java.io.Serializable;

/**
 * One booking with a flight provider, with its locator (PNR).
 */
public class ItineraryProviderBooking implements Serializable {

  private Long id;
  private String pnr;

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getPnr() {
    return pnr;
  }

  public void setPnr(String pnr) {
    this.pnr = pnr;
  }
}

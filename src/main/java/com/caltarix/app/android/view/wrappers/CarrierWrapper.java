package com.caltarix.app.android.view.wrappers;

import com.caltarix.domain.entities.bookingflow.Carrier;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable holder of the carriers handed to the frequent flyer screen in an Intent; the list
 * is kept as given.
 */
public class CarrierWrapper implements Serializable {

  private List<Carrier> carriers;

  public CarrierWrapper(List<Carrier> carriers) {
    this.carriers = carriers;
  }

  public List<Carrier> getCarriers() {
    return carriers;
  }
}

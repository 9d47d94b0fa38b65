package com.caltarix.app.android.view.wrappers;

import com.caltarix.data.entity.extensions.UICarrier;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable holder of the carriers, with their logos, handed to the frequent flyer views in a
 * Bundle; the list is kept as given.
 */
public class UICarrierWrapper implements Serializable {

  private List<UICarrier> carriers;

  public UICarrierWrapper(List<UICarrier> carriers) {
    this.carriers = carriers;
  }

  public List<UICarrier> getCarriers() {
    return carriers;
  }
}

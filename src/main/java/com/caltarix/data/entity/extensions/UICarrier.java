/*
 * Wraps a domain Carrier as a spinner item. The constructor copies the code and name into the
 * superclass. The name is the shown text, and the logo URL is built from a base string plus the
 * code. Carriers sort by name and count as equal by code.
 */
package com.caltarix.data.entity.extensions;

import com.caltarix.data.R;
import com.caltarix.data.entity.BaseSpinnerItem;
import com.caltarix.domain.entities.bookingflow.Carrier;

public class UICarrier extends Carrier implements BaseSpinnerItem, Comparable {
  private final String airlineLogos;

  public UICarrier(Carrier carrier, String url) {
    super(carrier.getCode(), carrier.getName());
    this.airlineLogos = url;
  }

  @Override public int getImageId() {
    return 0;
  }

  @Override public String getShownTextKey() {
    return "";
  }

  @Override public String getShownText() {
    return getName();
  }

  @Override public String getImageUrl() {
    if (getCode() == null) {
      return null;
    }
    // Plain concatenation with no separator added. For example, base "logos/" and code "IB" give
    // "logos/IB.png". A null code yields null rather than a URL.
    return airlineLogos + getCode() + ".png";
  }

  @Override public int getPlaceHolder() {
    return R.drawable.ff_carrier_icon_placeholder;
  }

  /**
   * Any argument that is not a UICarrier compares as equal (0). A null name on this carrier throws
   * NullPointerException.
   */
  @Override public int compareTo(Object o) {
    return o instanceof UICarrier ? getName().compareTo(((UICarrier) o).getName()) : 0;
  }

  @Override public boolean equals(Object that) {
    // Only codes are compared and names are ignored. A null code on this carrier throws
    // NullPointerException.
    return that != null && that instanceof UICarrier && getCode().equals(((UICarrier) that).getCode());
  }

  @Override public Carrier getData() {
    return this;
  }
}

package com.caltarix.app.android.lib.utils;

import com.caltarix.bookingflow.entity.dc.response.CollectionMethodWithPrice;

import java.math.BigDecimal;
import java.util.Comparator;

/**
 * Orders payment methods by their fee, cheapest first; a method without a fee goes last.
 */
public class CollectionMethodComparator implements Comparator<CollectionMethodWithPrice> {

  @Override public int compare(CollectionMethodWithPrice first, CollectionMethodWithPrice second) {
    BigDecimal firstPrice = first.getPrice();
    BigDecimal secondPrice = second.getPrice();
    if (firstPrice == null || secondPrice == null) {
      return firstPrice == null ? (secondPrice == null ? 0 : 1) : -1;
    }
    return firstPrice.compareTo(secondPrice);
  }
}

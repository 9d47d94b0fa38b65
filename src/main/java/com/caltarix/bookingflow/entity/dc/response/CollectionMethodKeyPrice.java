package com.caltarix.bookingflow.entity.dc.response;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The fee of the payment method with this key.
 */
public class CollectionMethodKeyPrice implements Serializable {

  private int collectionMethodKey;
  private BigDecimal price;

  public int getCollectionMethodKey() {
    return collectionMethodKey;
  }

  public void setCollectionMethodKey(int collectionMethodKey) {
    this.collectionMethodKey = collectionMethodKey;
  }

  public BigDecimal getPrice() {
    return price;
  }

  public void setPrice(BigDecimal price) {
    this.price = price;
  }
}

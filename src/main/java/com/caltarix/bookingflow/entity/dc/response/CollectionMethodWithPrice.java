package com.caltarix.bookingflow.entity.dc.response;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A payment method with its fee, and whether it is the cheapest one.
 */
public class CollectionMethodWithPrice implements Serializable {

  private int collectionMethodKey;
  private CollectionMethod collectionMethod;
  private BigDecimal price;
  private boolean cheapest;

  public int getCollectionMethodKey() {
    return collectionMethodKey;
  }

  public void setCollectionMethodKey(int collectionMethodKey) {
    this.collectionMethodKey = collectionMethodKey;
  }

  public CollectionMethod getCollectionMethod() {
    return collectionMethod;
  }

  public void setCollectionMethod(CollectionMethod collectionMethod) {
    this.collectionMethod = collectionMethod;
  }

  public BigDecimal getPrice() {
    return price;
  }

  public void setPrice(BigDecimal price) {
    this.price = price;
  }

  public boolean isCheapest() {
    return cheapest;
  }

  public void setCheapest(boolean cheapest) {
    this.cheapest = cheapest;
  }
}

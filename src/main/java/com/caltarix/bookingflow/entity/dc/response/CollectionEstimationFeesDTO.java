package com.caltarix.bookingflow.entity.dc.response;

import java.io.Serializable;
import java.util.List;

/**
 * The estimated fee of each payment method, by payment method key.
 */
public class CollectionEstimationFeesDTO implements Serializable {

  private List<CollectionMethodKeyPrice> collectionMethodFees;

  public List<CollectionMethodKeyPrice> getCollectionMethodFees() {
    return collectionMethodFees;
  }

  public void setCollectionMethodFees(List<CollectionMethodKeyPrice> collectionMethodFees) {
    this.collectionMethodFees = collectionMethodFees;
  }
}

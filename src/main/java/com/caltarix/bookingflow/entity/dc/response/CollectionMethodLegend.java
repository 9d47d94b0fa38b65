package com.caltarix.bookingflow.entity.dc.response;

import java.io.Serializable;

/**
 * A payment method of the legend with the key its fees refer to.
 */
public class CollectionMethodLegend implements Serializable {

  private int id;
  private CollectionMethod collectionMethod;

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public CollectionMethod getCollectionMethod() {
    return collectionMethod;
  }

  public void setCollectionMethod(CollectionMethod collectionMethod) {
    this.collectionMethod = collectionMethod;
  }
}

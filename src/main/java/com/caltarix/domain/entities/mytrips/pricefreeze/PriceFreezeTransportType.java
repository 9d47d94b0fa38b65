/*
 * Transport modes a price freeze can cover: plane or train.
 */
package com.caltarix.domain.entities.mytrips.pricefreeze;

public enum PriceFreezeTransportType {
  PLANE, TRAIN
}

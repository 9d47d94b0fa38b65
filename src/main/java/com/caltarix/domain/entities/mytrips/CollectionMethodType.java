/*
 * Payment collection methods; CREDITCARD is the only constant defined.
 */
package com.caltarix.domain.entities.mytrips;

public enum CollectionMethodType {
  CREDITCARD
}

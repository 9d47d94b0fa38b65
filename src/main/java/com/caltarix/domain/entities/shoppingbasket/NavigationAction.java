/*
 * Six plain navigation outcomes, from RETRY to CONFIRMED, with no fields or behaviour.
 */
package com.caltarix.domain.entities.shoppingbasket;

public enum NavigationAction {
  RETRY, ERROR, REJECTED, REPRICING, SECURE_COLLECTION, CONFIRMED
}

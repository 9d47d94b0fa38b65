/*
 * Declares one yes-or-no check on whether a stored credit card is shown.
 */
package com.caltarix.data.ab;

public interface StoredCreditCardABTestController {

  boolean shoulShowStoredCreditCard();
}

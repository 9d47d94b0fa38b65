package com.caltarix.bookingflow.entity.shoppingcart.response;

import java.io.Serializable;

/**
 * The fraud check result of the cart. The app reads nothing of it.
 */
public class FraudResultContainer implements Serializable {
}

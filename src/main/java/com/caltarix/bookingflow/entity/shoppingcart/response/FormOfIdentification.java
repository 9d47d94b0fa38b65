package com.caltarix.bookingflow.entity.shoppingcart.response;

import java.io.Serializable;

/**
 * An identity document given for a passenger of the cart. The app reads nothing of it.
 */
public class FormOfIdentification implements Serializable {
}

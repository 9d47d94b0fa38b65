package com.caltarix.bookingflow.entity.shoppingcart.response;

import java.io.Serializable;

/**
 * An identity document the cart asks for. The app reads nothing of it.
 */
public class FormOfIdentificationDescriptor implements Serializable {
}

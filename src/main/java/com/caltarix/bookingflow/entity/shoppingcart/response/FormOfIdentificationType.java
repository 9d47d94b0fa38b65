/*
 * Identification document kinds. value and fromValue map to and from the exact constant name.
 */
package com.caltarix.bookingflow.entity.shoppingcart.response;

public enum FormOfIdentificationType {

    NATIONAL_ID_CARD,
    PASSPORT,
    CREDIT_CARD;

    public String value() {
        return name();
    }

    public static FormOfIdentificationType fromValue(String v) {
        return valueOf(v);
    }

}

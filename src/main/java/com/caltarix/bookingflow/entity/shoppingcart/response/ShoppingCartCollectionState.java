/*
 * How far a shopping cart was collected, with UNKNOWN for cases not determined. Names convert
 * exactly in both directions.
 */
package com.caltarix.bookingflow.entity.shoppingcart.response;

public enum ShoppingCartCollectionState {

    COLLECTED,
    PARTIALLY_COLLECTED,
    NOT_COLLECTED,
    UNKNOWN;

    public String value() {
        return name();
    }

    public static ShoppingCartCollectionState fromValue(String v) {
        return valueOf(v);
    }

}

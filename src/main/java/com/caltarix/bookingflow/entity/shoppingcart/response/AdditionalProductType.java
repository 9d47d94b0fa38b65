/*
 * Kinds of add-on product. value and fromValue convert to and from the exact constant name.
 */
package com.caltarix.bookingflow.entity.shoppingcart.response;

public enum AdditionalProductType {

    HOTEL,
    SMS,
    INSURANCE,
    SERVICE_PACK,
    PARKING,
    OTHER;

    public String value() {
        return name();
    }

    /**
     * Enum.valueOf is case-sensitive: it throws IllegalArgumentException for an unknown name and
     * NullPointerException for null.
     */
    public static AdditionalProductType fromValue(String v) {
        return valueOf(v);
    }

}

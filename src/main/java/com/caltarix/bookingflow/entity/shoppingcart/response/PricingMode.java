/*
 * Ways prices can be grouped: per passenger, as a total, both, or per passenger type.
 */
package com.caltarix.bookingflow.entity.shoppingcart.response;

public enum PricingMode {

    PER_PASSENGER,
    TOTAL,
    BOTH,
    PER_PASSENGER_TYPE;

}

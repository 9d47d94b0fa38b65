/*
 * Declares two public string constants, each holding its own name as its value.
 */
package com.caltarix.prime.deals.domain;

public final class GetPrimeDealsInteractorKt {
    public static final String MINIMUM_PURCHASABLE_MEMBERSHIP_PRICE = "MINIMUM_PURCHASABLE_MEMBERSHIP_PRICE";
    public static final String MINIMUM_PURCHASABLE_PRICE = "MINIMUM_PURCHASABLE_PRICE";
}

/*
 * Groups the string key constants for prime deals messages and descriptions in one holder with a
 * single shared instance.
 */
package com.caltarix.prime.deals.view;

public final class Keys {

    public static final Keys INSTANCE = new Keys();
    /**
     * The constant name says TOP_DEAL, but its value ends in top_deals_message; any code matching
     * on the value must use the plural form.
     */
    public static final String PRIME_DEALS_TOP_DEAL = "prime_deals_top_deals_message";
    public static final String PRIME_DEALS_FROM_MESSAGE = "prime_deals_from_message";
    public static final String PRIME_DEALS_NO_SUGGESTIONS_DESCRIPTION = "prime_deals_no_suggestions_description";
    public static final String PRIME_DEALS_TRY_DIFFERENT_DESCRIPTION = "prime_deals_try_different_description";
    public static final String PRIME_DEALS_PASSENGER_PRICE_DESCRIPTION = "prime_deals_passenger_price_description";
    public static final String PRIME_DEALS_DISCOUNT_OFF_DESCRIPTION = "prime_deals_discount_off_description";
    /**
     * Private constructor leaves INSTANCE as the only object of this class.
     */
    private Keys() { }
}

/*
 * Groups string keys for price freeze texts in a class with a private constructor and one static
 * INSTANCE. Every field is a compile-time constant, so Java callers embed the value itself, and a
 * changed value reaches them only when they are rebuilt.
 */
package com.caltarix.prime.ancillary.presentation.cms;

public final class PriceFreeze {

    /**
     * The class has no instance state, so INSTANCE gives nothing beyond access to the static keys.
     */
    public static final PriceFreeze INSTANCE = new PriceFreeze();

    public static final String PRICE_FREEZE_FULL_FARE_SUBTITLE = "pricefreeze_prime_ancillary_non_discounted_fare_description_non_frozen";
    public static final String PRICE_FREEZE_FULL_FARE_TITLE = "pricefreeze_prime_ancillary_non_discounted_fare_non_frozen";
    public static final String PRICE_FREEZE_PRIME_TITLE = "pricefreeze_prime_ancillary_discounted_fare_frozen";
    public static final String PRICE_FREEZE_SELECTED_TAG = "pricefreeze_prime_ancillary_discounted_frozen_fare_selected_pill";
    public static final String PRICE_FREEZE_TAG = "pricefreeze_prime_ancillary_discounted_frozen_fare_pill";
    public static final String PRICE_FREEZE_WARNING_DISCLAIMER = "pricefreeze_prime_ancillary_non_frozen_disclaimer";
    /**
     * These three names start with PRIME_FREEZE, but their values start with
     * pricefreeze_prime_reactivation, so search by value when tracing them.
     */
    public static final String PRIME_FREEZE_REACTIVATION_FIRST_OPTION_TITLE = "pricefreeze_prime_reactivation_pay_frozen_option_title";
    public static final String PRIME_FREEZE_REACTIVATION_GIVE_UP_OPTION_TITLE = "pricefreeze_prime_reactivation_give_up_frozen_option_title";
    public static final String PRIME_FREEZE_REACTIVATION_TITLE = "pricefreeze_prime_reactivation_dont_lose_frozen_price_title";
    public static final String APP_NAME = "app_name";

    private PriceFreeze() {
    }
}

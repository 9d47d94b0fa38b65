/*
 * Lists seventeen string keys for free trial limitation texts, and each key equals its constant
 * name in lowercase. The class cannot be instantiated beyond its single INSTANCE. The values are
 * compile-time constants, so callers compiled against them hold their own copies of the strings.
 */
package com.caltarix.prime.ancillary.presentation.cms;

public final class PrimeAncillaryFreeTrialLimitation {

    public static final PrimeAncillaryFreeTrialLimitation INSTANCE = new PrimeAncillaryFreeTrialLimitation();

    /**
     * Benefits come only as one and two here, while the loss benefits below run from one to four.
     */
    public final static String PRIME_FREE_TRIAL_LIMITATION_BENEFIT_ONE = "prime_free_trial_limitation_benefit_one";
    public final static String PRIME_FREE_TRIAL_LIMITATION_BENEFIT_TWO = "prime_free_trial_limitation_benefit_two";
    public final static String PRIME_FREE_TRIAL_LIMITATION_BENEFITS_TITLE = "prime_free_trial_limitation_benefits_title";
    public final static String PRIME_FREE_TRIAL_LIMITATION_TITLE = "prime_free_trial_limitation_title";
    public final static String PRIME_FREE_TRIAL_LIMITATION_DISCOVER_ALL_BENEFITS = "prime_free_trial_limitation_discover_all_benefits";
    public final static String PRIME_FREE_TRIAL_LIMITATION_CTA_PRIME = "prime_free_trial_limitation_cta_prime";
    public final static String PRIME_FREE_TRIAL_LIMITATION_LOSS_BENEFIT_ONE = "prime_free_trial_limitation_loss_benefit_one";
    public final static String PRIME_FREE_TRIAL_LIMITATION_LOSS_BENEFIT_TWO = "prime_free_trial_limitation_loss_benefit_two";
    public final static String PRIME_FREE_TRIAL_LIMITATION_LOSS_BENEFIT_THREE = "prime_free_trial_limitation_loss_benefit_three";
    public final static String PRIME_FREE_TRIAL_LIMITATION_LOSS_BENEFIT_FOUR = "prime_free_trial_limitation_loss_benefit_four";
    public final static String PRIME_FREE_TRIAL_LIMITATION_DESCRIPTION = "prime_free_trial_limitation_description";
    public final static String PRIME_FREE_TRIAL_LIMITATION_PRICE_TOP_BAR = "prime_free_trial_limitation_price_top_bar";
    public final static String PRIME_FREE_TRIAL_LIMITATION_CONGRATULATIONS_PRIME_ADDED = "prime_free_trial_limitation_congratulations_prime_added";
    /**
     * These are three separate fare keys: non-discount, discount, and full fare with no discount.
     * The first and third are distinct keys despite their similar names.
     */
    public final static String PRIME_FREE_TRIAL_LIMITATION_NON_DISCOUNT_FARE = "prime_free_trial_limitation_non_discount_fare";
    public final static String PRIME_FREE_TRIAL_LIMITATION_DISCOUNT_FARE = "prime_free_trial_limitation_discount_fare";
    public final static String PRIME_FREE_TRIAL_LIMITATION_FULL_FARE_NO_DISCOUNT = "prime_free_trial_limitation_full_fare_no_discount";
    public final static String PRIME_FREE_TRIAL_LIMITATION_ANNUAL_MEMBERSHIP_PRICE = "prime_free_trial_limitation_annual_membership_price";

    private PrimeAncillaryFreeTrialLimitation() {
    }
}

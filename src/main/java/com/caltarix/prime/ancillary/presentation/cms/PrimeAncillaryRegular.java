/*
 * Holds fifteen string keys for regular Prime ancillary texts, with a private constructor and one
 * static INSTANCE. Most values are the constant name in lowercase, but two are not, so tracing by
 * name alone can miss them.
 */
package com.caltarix.prime.ancillary.presentation.cms;

public final class PrimeAncillaryRegular {

    public static final PrimeAncillaryRegular INSTANCE = new PrimeAncillaryRegular();

    public final static String PRIME_ANCILLARY_DESCRIPTION = "prime_ancillary_description";
    public final static String PRIME_ANCILLARY_MORE_INFO = "prime_ancillary_more_info";
    public final static String PRIME_ANCILLARY_BENEFIT_ONE = "prime_ancillary_benefit_one";
    public final static String PRIME_ANCILLARY_BENEFIT_TWO = "prime_ancillary_benefit_two";
    public final static String PRIME_ANCILLARY_POSITIVE_WARNING = "prime_ancillary_positive_warning";
    public final static String PRIME_ANCILLARY_DISCLAIMER_WITH_RENEWAL = "prime_ancillary_disclaimer_with_renewal";
    public final static String PRIME_ANCILLARY_DISCLAIMER_WITH_RENEWAL_AND_ACCOUNT_CREATION = "prime_ancillary_disclaimer_with_renewal_and_account_creation";
    /**
     * The value does not use the prime_ancillary prefix but belongs to a hand luggage view
     * controller namespace.
     */
    public final static String PRIME_ANCILLARY_TAG = "handluggageviewcontroller_option_selected";
    public final static String PRIME_ANCILLARY_PAGE_TITLE = "prime_ancillary_page_title";
    public final static String PRIME_ANCILLARY_CTA = "prime_ancillary_cta";
    public final static String PRIME_ANCILLARY_DAYS_FREE_TRIAL = "prime_ancillary_days_free_trial";
    public final static String PRIME_ANCILLARY_DISCOUNTED_FARE = "prime_ancillary_discounted_fare";
    public final static String PRIME_ANCILLARY_NON_DISCOUNTED_FARE = "prime_ancillary_non_discounted_fare";
    /**
     * The value drops the word description that the constant name carries.
     */
    public final static String PRIME_ANCILLARY_NON_DISCOUNTED_FARE_DESCRIPTION_WARNING = "prime_ancillary_non_discounted_fare_warning";
    public final static String PRIME_ANCILLARY_NON_DISCOUNTED_FARE_DESCRIPTION = "prime_ancillary_non_discounted_fare_description";

    private PrimeAncillaryRegular() {
    }
}

/*
 * Holds four string keys for Prime flexibility texts, with a private constructor and one static
 * INSTANCE.
 */
package com.caltarix.prime.ancillary.presentation.cms;

public final class PrimeFlexibility {

    public static final PrimeFlexibility INSTANCE = new PrimeFlexibility();

    public final static String PRIME_ANCILLARY_FREE_REBOOKING_DISCLAIMER = "prime_ancillary_free_rebooking_disclaimer";
    public final static String PRIME_ANCILLARY_NEW_BENEFIT = "prime_ancillary_new_benefit";
    /**
     * The prefix of this value differs from the constant name, so search by the full value.
     */
    public final static String FLEXIBILITY_DISRUPTION_AIRLINES_LIST = "flexibilitydisruption1901_airlines_list";
    public final static String PRIME_ANCILLARY_FREE_REBOOKING_DISCLAIMER_NO_REBOOKING = "prime_ancillary_free_rebooking_disclaimer_no_rebooking";

    private PrimeFlexibility() {
    }
}

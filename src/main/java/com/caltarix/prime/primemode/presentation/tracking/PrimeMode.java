/*
 * Tracking constants for prime mode: two screen names, one action, one category and several
 * labels. Callers read them statically or through INSTANCE.
 */
package com.caltarix.prime.primemode.presentation.tracking;

public final class PrimeMode {
    public static final PrimeMode INSTANCE = new PrimeMode();

    public static final String LABEL_PRIME_MODE_DEACTIVATED = "prime_mode_deactivated";

    public static final String LABEL_HOME = "home";

    public static final String SCREEN_HOME = "Home";

    public static final String ACTION_PRIME_MODE = "prime_mode";

    public static final String LABEL_PRIME_MODE_REPRICING = "prime_mode_repricing";

    public static final String CATEGORY_PRIME_ONBOARDING_WELCOME = "prime_onboarding_welcome";

    public static final String SCREEN_PASSENGERS = "flights_pax_page";

    public static final String LABEL_CONFIRMATION = "conf";

    /**
     * Unlike the other labels, this one carries a fixed pag:Y segment.
     */
    public static final String LABEL_PRIME_MODE_ACTIVE = "prime_mode_active_pag:Y";

    /**
     * Private, so INSTANCE stays the only object.
     */
    private PrimeMode() {}
}

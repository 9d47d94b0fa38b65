/*
 * Tracking constants for the prime deals feature: event categories, actions, a screen name and
 * event labels. Several labels embed single capital letters after a colon. The results label
 * instead has %s slots for String.format. Callers read the values statically or through INSTANCE.
 */
package com.caltarix.prime.primedeals.presentation.tracking;

public final class PrimeDealsBanner {
    /**
     * Shared instance; the private constructor stops any other from being created.
     */
    public static final PrimeDealsBanner INSTANCE = new PrimeDealsBanner();

    public static final String LABEL_PRIME_DEALS_BANNER_CLICK = "weekend-deals_click:X_pag:home";
    public static final String LABEL_PRIME_DEALS_ON_LOAD = "weekend-deals_onload_wd1:B_wd2:C_wd3:D_wd4:E_user:F_pag:prime-deals";
    public static final String SCREEN_NAME = "/A_app/prime/deals/";
    public static final String LABEL_PRIME_DEALS_ONLOAD_BANNER = "weekend-deals_onload:banner_pag:home";
    public static final String LABEL_PRIME_DEALS_ORIGIN_SELECTION = "weekend-deals_origin-select_user:F_pag:prime-deals";
    public static final String LABEL_PRIME_DEALS_ORIGIN_ERROR_SELECTION = "weekend-deals_origin-select-error_user:F_pag:prime-deals";
    public static final String LABEL_PRIME_DEALS_PASSENGERS_SELECTION = "weekend-deals_pax-select_n:B_user:F_pag:prime-deals";
    /**
     * The two literals are joined at compile time into one constant label.
     */
    public static final String LABEL_PRIME_DEALS_ON_CLICK = "weekend-deals_flight-search_ori:B_pax:C" +
        "_wd:D_pos:E_deal:H-I_user:F_pag:prime-deals";
    public static final String CATEGORY_PRIME_DEALS = "prime_deals";
    public static final String ACTION_WEEKEND_DEALS = "weekend-deals";
    public static final String CATEGORY_HOME = "Home";
    public static final String ACTION_NAVIGATION_ELEMENTS = "navigation_elements";
    /**
     * Has six %s slots, so String.format needs six arguments in this order: trip, user, wd, sp,
     * cp, cf. If fewer are passed, it throws a MissingFormatArgumentException.
     */
    public static final String LABEL_PRIME_DEALS_RESULT_ON_LOAD = "weekend-deals_accuracy_trip:%s" +
        "_user:%s_wd:%s_sp:%s_cp:%s_cf:%s_pag:res";
    public static final String CATEGORY_RESULTS = "flights_results";

    /**
     * Private, so INSTANCE stays the only object.
     */
    private PrimeDealsBanner() {}
}

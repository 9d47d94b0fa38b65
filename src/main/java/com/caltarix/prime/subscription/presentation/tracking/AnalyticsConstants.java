/*
 * Collects the string constants used for analytics in the subscription flow: screen paths, event
 * categories, actions and labels. Fixed labels are used as they are. Labels holding positional
 * placeholders such as %1$s are templates for String.format, with arguments matched by index.
 */
package com.caltarix.prime.subscription.presentation.tracking;

public final class AnalyticsConstants {
    /**
     * A single shared instance plus a private constructor means no other instances can be made;
     * the static constants are reachable without it.
     */
    public static final AnalyticsConstants INSTANCE = new AnalyticsConstants();

    /**
     * Screen paths both start and end with a slash.
     */
    public static final String PRIME_MORE_INFO_SCREEN = "/A_app/prime/more-info/";
    public static final String PRIME_ANCILLARY_SCREEN = "/A_app/BF/flights/prime-fares/";

    public static final String CATEGORY_FLIGHTS_PRIME_FARES = "flights_prime_fares";
    public static final String CATEGORY_FLIGHTS_FULL_FARES = "flights_full_fares";
    public static final String CATEGORY_FLIGHTS_RESULTS = "flights_results";
    public static final String CATEGORY_FLIGHTS_PAY_PAGE = "flights_pay_page";
    public static final String CATEGORY_FLIGHTS_PRIME_INFO = "flights_prime_info";
    public static final String CATEGORY_FLIGHTS_PRIME_REGISTER = "flights_prime_register";

    /**
     * This is a suffix rather than a full value; its leading colon lets it be appended to another
     * string.
     */
    public static final String TAIL_PRIME_BENEFITS_FREE_TRIAL = ":prime-info";

    public static final String ACTION_PRIME_NAVIGATOR = "prime_navigator";
    public static final String ACTION_PRIME_SELECTION = "prime_selection";
    public static final String ACTION_PRIME_TERMS_AND_CONDITIONS = "prime_terms_conditions";
    public static final String ACTION_PRIME_CREATE_ACCOUNT = "prime_create_account";
    public static final String ACTION_PRIME_LIGHTBOX = "prime_lightbox";
    public static final String ACTION_PRIME = "prime";
    public static final String ACTION_UNLOCKED = "unlocked";
    public static final String ACTION_RESULTS_FILTERS = "results_filters";

    /**
     * Templates from here on use 1-based positional specifiers: formatting this one with "x"
     * yields "filter_fares_sce:x_pag:res".
     */
    public static final String LABEL_PRIME_TOGGLE_TAP = "filter_fares_sce:%1$s_pag:res";
    public static final String LABEL_RESULTS_CONTINUE_BUTTON_CLICKED = "continue_sce:%1$s_pag:res";
    /**
     * This is a three-argument template: formatting with "a", "b", "c" gives
     * "continue_with_a_sce:b_user:c_pag:pay". Passing fewer arguments than the highest index makes
     * String.format throw.
     */
    public static final String LABEL_PAY_BUTTON_CLICKED = "continue_with_%1$s_sce:%2$s_user:%3$s_pag:pay";
    public static final String LABEL_PRIME_ANCILLARY_SELECTION = "%1$s_click_sce:%2$s_user:%3$s_pag:fares";
    public static final String LABEL_PRIME_ANCILLARY_CONTINUE_TO_PAYMENT = "continue_with_%1$s_sce:%2$s_user:%3$s_pag:fares";
    public static final String LABEL_PRIME_ANCILLARY_CONTINUE_TO_REGISTER = "prime_mem_view_%1$s_sce:%2$s";
    /**
     * Here %1$s and %2$s fill the sce and user slots, in that order.
     */
    public static final String LABEL_PRIME_ANCILLARY_ON_BACK_PRESSED = "back_previous_page_sce:%1$s_user:%2$s_pag:fares";
    public static final String LABEL_PRIME_ANCILLARY_MORE_INFO_CLICK = "know_more_selection_sce:%1$s_user:%2$s_pag:fares";
    public static final String LABEL_PRIME_ANCILLARY_TERMS_AND_CONDITIONS_CLICK = "prime_terms_sce:%1$s";
    public static final String LABEL_PRIME_FREE_TRIAL_LIMITATION_ONLOAD = "prime_onload_user:%1$s_pag:fares";

    /**
     * Fixed labels with no placeholders, passed through without formatting.
     */
    public static final String LABEL_KNOW_MORE_SELECTION_CLOSED = "know_more_selection_close";
    public static final String LABEL_KNOW_MORE_SELECTION_CONTINUE = "know_more_selection_continue";
    public static final String UNLOCKED_EXISTING_ACCOUNT_CLOSE = "unlocked_existing_account_close";
    public static final String UNLOCKED_EXISTING_ACCOUNT = "unlocked_existing_account";
    public static final String UNLOCKED_GO_TO_LOGIN = "unlocked_go_to_login";

    private AnalyticsConstants() {
    }

}

/*
 * Holds seventeen string keys for Prime reactivation texts, with a private constructor and one
 * static INSTANCE. The keys are named for two options, each with a title and three bullet titles.
 * Others cover a recommended label, a continue action, trial and payment messages, and a legal
 * disclaimer made of a message, a link title and a link URL key.
 */
package com.caltarix.prime.ancillary.presentation.cms;

public final class PrimeReactivation {

    public static final PrimeReactivation INSTANCE = new PrimeReactivation();

    public static final String PRIME_REACTIVATION_DONT_LOSE_BENEFITS_TITLE = "prime_reactivation_dont_lose_benefits_title";
    public static final String PRIME_REACTIVATION_FIRST_OPTION_TITLE = "prime_reactivation_first_option_title";
    /**
     * Unlike the first option's key, this value repeats the word reactivation, so the two option
     * titles do not follow one pattern.
     */
    public static final String PRIME_REACTIVATION_SECOND_OPTION_TITLE = "prime_reactivation_reactivation_second_option_title";
    public static final String PRIME_REACTIVATION_CTA_CONTINUE_TITLE = "prime_reactivation_cta_continue_title";
    /**
     * Bullet keys run from first to third for each option, and the constant names repeat
     * REACTIVATION exactly as the values do.
     */
    public static final String PRIME_REACTIVATION_REACTIVATION_FIRST_OPTION_FIRST_BULLET_TITLE = "prime_reactivation_reactivation_first_option_first_bullet_title";
    public static final String PRIME_REACTIVATION_REACTIVATION_FIRST_OPTION_SECOND_BULLET_TITLE = "prime_reactivation_reactivation_first_option_second_bullet_title";
    public static final String PRIME_REACTIVATION_REACTIVATION_FIRST_OPTION_THIRD_BULLET_TITLE = "prime_reactivation_reactivation_first_option_third_bullet_title";
    public static final String PRIME_REACTIVATION_REACTIVATION_SECOND_OPTION_FIRST_BULLET_TITLE = "prime_reactivation_reactivation_second_option_first_bullet_title";
    public static final String PRIME_REACTIVATION_REACTIVATION_SECOND_OPTION_SECOND_BULLET_TITLE = "prime_reactivation_reactivation_second_option_second_bullet_title";
    public static final String PRIME_REACTIVATION_REACTIVATION_SECOND_OPTION_THIRD_BULLET_TITLE = "prime_reactivation_reactivation_second_option_third_bullet_title";
    public static final String PRIME_REACTIVATION_RECOMMENDED_TITLE = "prime_reactivation_recommended_title";
    public static final String PRIME_REACTIVATION_FREE_TRIAL_UNTIL_MESSAGE = "prime_reactivation_free_trial_until_message";
    public static final String PRIME_REACTIVATION_ALREADY_PAID_MESSAGE = "prime_reactivation_already_paid_message";
    public static final String PRIME_REACTIVATION_LEGAL_DISCLAIMER_LINK_TITLE = "prime_reactivation_legal_disclaimer_link_title";
    public static final String PRIME_REACTIVATION_LEGAL_DISCLAIMER_LINK_URL = "prime_reactivation_legal_disclaimer_link_url";
    public static final String PRIME_REACTIVATION_LEGAL_DISCLAIMER_MESSAGE = "prime_reactivation_legal_disclaimer_message";
    /**
     * This value lacks the prime_reactivation prefix that every other key in this class carries.
     */
    public static final String LOADINGVIEWCONTROLLER_MESSAGE_LOADING = "loadingviewcontroller_message_loading";

    private PrimeReactivation() {
    }
}

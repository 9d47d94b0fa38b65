/*
 * String keys for the texts of the welcome, privacy and login onboarding screens; the constant
 * names carry an ONBOARDING_ prefix that the key values lack.
 */
package com.caltarix.onboarding.presentation.cms;

public final class CMSKeysKt {

    /**
     * The values group by screen prefix, login_, privacy_consent_ and welcome_, plus
     * onboarding_skip, which carries no screen prefix.
     */
    public static final String ONBOARDING_CREATE_ACCOUNT = "login_create_account_button";
    public static final String ONBOARDING_LOGIN_TITLE = "login_title";
    public static final String ONBOARDING_LOGIN_BODY = "login_body";
    public static final String ONBOARDING_LOGIN_PRIME_BODY = "login_prime_body";
    public static final String ONBOARDING_SIGNIN = "login_signin_button";
    public static final String ONBOARDING_LOGIN_PRIME_BUTTON = "login_prime_button";
    /**
     * Kept separate from ONBOARDING_LOGIN_PRIME_BUTTON, so each variant has its own key.
     */
    public static final String ONBOARDING_LOGIN_PRIME_BUTTON_HIGHLIGHTED = "login_prime_button_highlighted";
    public static final String ONBOARDING_PRIVACY_TITLE = "privacy_consent_title";
    public static final String ONBOARDING_PRIVACY_BODY = "privacy_consent_body";
    public static final String ONBOARDING_PRIVACY_OPEN_BUTTON = "privacy_consent_button";
    public static final String ONBOARDING_WELCOME_TITLE = "welcome_title";
    public static final String ONBOARDING_WELCOME_SUBTITLE = "welcome_subtitle";
    public static final String ONBOARDING_SKIP = "onboarding_skip";
}

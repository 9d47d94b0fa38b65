/*
 * Analytics category, action, label template and numeric codes for auto-login tracking on the
 * welcome page.
 */
package com.caltarix.onboarding.domain.interactor.tracker;

public final class KeysKt {
    public static final String ONBOARDING_WELCOME_CATEGORY = "onboarding-welcome";
    public static final String AUTOLOGIN_ACTION = "magic-link";
    public static final int AUTOLOGIN_LABEL_FAIL_VALUE = 0;
    public static final int AUTOLOGIN_LABEL_SUCCESS_VALUE = 1;
    public static final int AUTOLOGIN_LABEL_SKIP_VALUE = 2;
    /**
     * Equal to AUTOLOGIN_LABEL_SKIP_VALUE (both 2), while the different-account reason is 3.
     */
    public static final int AUTOLOGIN_LABEL_SKIP_REASON_SAME = 2;
    public static final int AUTOLOGIN_LABEL_SKIP_REASON_DIFFERENT = 3;
    /**
     * Takes two integers, then a string: String.format with 1, 1 and ONBOARDING_WELCOME_PAGE
     * yields magic-link_onload_success:1_logged:1_pag:onboarding-welcome.
     */
    public static final String AUTOLOGIN_LABEL = "magic-link_onload_success:%d_logged:%d_pag:%s";
    public static final String AUTOLOGIN_RECEIVED_LABEL = "magic-link_onload:received_pag:onboarding-welcome";
    public static final String ONBOARDING_WELCOME_PAGE = "onboarding-welcome";
}

/*
 * Keys under which a deeplink's URL, its referrer and an is_onelink flag are passed as extra
 * parameters.
 */
package com.caltarix.onboarding.presentation.navigation;

public final class DeepLinksExtraParamsKeysKt {

    public static final String DEEPLINK_EXTRA_PARAM_URL = "deeplink_extra_url";
    public static final String DEEPLINK_EXTRA_PARAM_REFERRER = "deeplink_extra_referrer";
    public static final String DEEPLINK_EXTRA_PARAM_IS_ONELINK = "deeplink_extra_is_onelink";
}

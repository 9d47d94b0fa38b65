/*
 * Holds analytics names for onboarding tracking: screen paths under /A_app/onboarding/, event
 * categories under /onboarding/, and click action labels for the welcome, login and privacy
 * screens.
 */
package com.caltarix.onboarding.presentation.tracker;

public final class KeysKt {

	public static final String ONBOARDING_ACTION = "onboarding";

	/**
	 * Screen paths are the screen prefix plus a section suffix, e.g. /A_app/onboarding/ plus
	 * login/ gives /A_app/onboarding/login/.
	 */
	public static final String ONBOARDING_WELCOME_SCREEN = "/A_app/onboarding/welcome/";
	public static final String ONBOARDING_LOGIN_SCREEN = "/A_app/onboarding/login/";
	public static final String ONBOARDING_LOGIN_SCREEN_CATEGORY = "/onboarding/login/";
	public static final String ONBOARDING_LOGIN_SCREEN_LOGIN_ACTION_LABEL = "login_click";
	public static final String ONBOARDING_LOGIN_SCREEN_REGISTER_ACTION_LABEL = "register_click";
	public static final String ONBOARDING_LOGIN_SCREEN_PRIMEMEMBER_ACTION_LABEL = "primemember_click";
	/**
	 * Equals skip_click_ joined to the login category /onboarding/login/, so the two literals must
	 * be kept in step by hand.
	 */
	public static final String ONBOARDING_LOGIN_SCREEN_SKIP_ACTION_LABEL = "skip_click_/onboarding/login/";

	public static final String ONBOARDING_PRIVACY_SCREEN = "/A_app/onboarding/privacy-awareness/";
	public static final String ONBOARDING_PRIVACY_SCREEN_CATEGORY = "/onboarding/privacy-awareness/";
	public static final String ONBOARDING_PRIVACY_ACCEPTANCE_CLOSE_ACTION = "acceptandclose_privacy_click";
	public static final String ONBOARDING_PRIVACY_OPEN_MODAL_ACTION = "open_privacy_settings_click";
	public static final String ONBOARDING_PRIVACY_LEARN_MORE_ACTION = "learnmore_privacy_click";

	/**
	 * The modal keeps the spelling acceptancy in both its screen path and its category path.
	 */
	public static final String ONBOARDING_PRIVACY_MODAL_SCREEN = "/A_app/onboarding/privacy-acceptancy/";
	public static final String ONBOARDING_PRIVACY_MODAL_CATEGORY = "/onboarding/privacy-acceptancy/";

	/**
	 * Private pieces that match the prefixes and suffixes the public literals above are spelled
	 * from.
	 */
	private static final String ONBOARDING_CATEGORY = "/onboarding/";
	private static final String ONBOARDING_SCREEN = "/A_app/onboarding/";
	private static final String ONBOARDING_LOGIN = "login/";
	private static final String ONBOARDING_PRIVACY = "privacy-awareness/";
	private static final String ONBOARDING_PRIVACY_MODAL = "privacy-acceptancy/";
	private static final String ONBOARDING_SKIP_ACTION_LABEL = "skip_click_";
}

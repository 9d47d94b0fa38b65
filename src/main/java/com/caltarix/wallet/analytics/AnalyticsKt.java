/*
 * Shared string constants for wallet analytics. They cover action, category and label names, the
 * no-voucher tracking events for logged-in and logged-out users, the login click, and the wallet
 * page name.
 */
package com.caltarix.wallet.analytics;

public final class AnalyticsKt {
	public static final String ACTION_NAVIGATION_ELEMENTS = "navigation_elements";
	public static final String ACTION_WALLET_VOUCHER = "wallet_voucher";
	public static final String CATEGORY_HOME_CAPS = "Home";
	public static final String LABEL_WALLET_RED_DOT = "wallet_rdot";
	public static final String LABEL_WALLET_VOUCHER_PRIME_CLICK_HOTELS = "wallet_voucher_click_prime-hotels";
	public static final String LABEL_WALLET_VOUCHER_PRIME_SHOWN_HOTELS = "wallet_voucher_shown_prime-hotels";

	/**
	 * These two event names differ only in their ":log" or ":no-log" suffix, which marks the user
	 * state.
	 */
	public static final String TRACK_WALLET_USER_STATUS_LOGGED = "wallet_novoucher_shown_sce:log";
	public static final String TRACK_WALLET_USER_STATUS_NO_LOGGED = "wallet_novoucher_shown_sce:no-log";
	public static final String TRACK_EVENT_LOGIN_CLICK = "wallet_login_click";
	public static final String WALLET_PAGE = "wallet_page";
}

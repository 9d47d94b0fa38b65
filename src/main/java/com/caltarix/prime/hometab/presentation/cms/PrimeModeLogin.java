/*
 * CMS keys for the login prompt's title and call to action; both carry a doubled prime_prime
 * prefix that lookups depend on.
 */
package com.caltarix.prime.hometab.presentation.cms;

public final class PrimeModeLogin {

	public static final PrimeModeLogin INSTANCE = new PrimeModeLogin();

	public static final String PRIME_PRIME_TAB_MODE_LOGIN_CTA = "prime_prime_tab_mode_login_cta";
	public static final String PRIME_PRIME_TAB_MODE_LOGIN_TITLE = "prime_prime_tab_mode_login_title";

	private PrimeModeLogin() {
	}
}

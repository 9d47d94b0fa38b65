/*
 * CMS keys for the prime tab as seen by non-members: title, description, search, terms, existing
 * account and login.
 */
package com.caltarix.prime.hometab.presentation.cms;

public final class PrimeTabNonPrimeUser {

	public static final PrimeTabNonPrimeUser INSTANCE = new PrimeTabNonPrimeUser();

	public static final String PRIME_TAB_NON_PRIME_TITLE = "prime_tab_non_prime_title";
	public static final String PRIME_TAB_NON_PRIME_DESCRIPTION = "prime_tab_non_prime_description";
	/**
	 * The key prime_tab_cta is also ManagementWidget.PRIME_TAB_CTA, so the two share one CMS text.
	 */
	public static final String PRIME_TAB_SEARCH_BUTTON = "prime_tab_cta";
	public static final String PRIME_TAB_TERMS_AND_CONDITIONS = "prime_tab_tac";
	public static final String PRIME_TAB_EXISTING_ACCOUNT = "prime_tab_existing_account";
	public static final String PRIME_TAB_LOGIN = "prime_tab_login";

	private PrimeTabNonPrimeUser() {
	}
}

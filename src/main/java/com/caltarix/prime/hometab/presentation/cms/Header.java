/*
 * Singleton holding the CMS key for the prime tab title.
 */
package com.caltarix.prime.hometab.presentation.cms;

public final class Header {

	public static final Header INSTANCE = new Header();

	public static final String PRIME_TAB_PRIME_TITLE = "prime_tab_prime_title";

	private Header() {
	}
}

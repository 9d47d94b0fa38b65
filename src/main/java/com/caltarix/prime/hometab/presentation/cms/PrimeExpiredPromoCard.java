/*
 * Singleton of CMS keys for the expired-subscription promotional card: title, description and call
 * to action, all sharing the prime_tab_promotional_card_expired prefix.
 */
package com.caltarix.prime.hometab.presentation.cms;

public final class PrimeExpiredPromoCard {

	public static final PrimeExpiredPromoCard INSTANCE = new PrimeExpiredPromoCard();

	public static final String PRIME_TAB_PROMOTIONAL_CARD_EXPIRED_CTA = "prime_tab_promotional_card_expired_cta";
	public static final String PRIME_TAB_PROMOTIONAL_CARD_EXPIRED_DESCRIPTION = "prime_tab_promotional_card_expired_description";
	public static final String PRIME_TAB_PROMOTIONAL_CARD_EXPIRED_TITLE = "prime_tab_promotional_card_expired_title";

	private PrimeExpiredPromoCard() {
	}
}

/*
 * CMS keys for the hotels promotional card.
 */
package com.caltarix.prime.hometab.presentation.cms;

/**
 * Silences the lint hint to narrow visibility, keeping these keys public.
 */
@SuppressWarnings("WeakerAccess")
public final class PrimeHotelsPromoCard {

	public static final PrimeHotelsPromoCard INSTANCE = new PrimeHotelsPromoCard();

	public static final String PRIME_TAB_BOOK_HOTEL = "prime_tab_book_hotel";
	public static final String PRIME_TAB_HOTELS_TITLE = "prime_tab_hotels_title";
	public static final String PRIME_TAB_NEW_PERK = "prime_tab_new_perk";

	private PrimeHotelsPromoCard() {
	}
}

/*
 * CMS keys for the pending email activation card; they use the prime_post_booking_prime_space
 * prefix, so CMS edits under that prefix change this card.
 */
package com.caltarix.prime.hometab.presentation.cms;

public final class PrimePendingEmailActivationPromoCard {

	public static final PrimePendingEmailActivationPromoCard INSTANCE = new PrimePendingEmailActivationPromoCard();

	public static final String PRIME_POST_BOOKING_PRIME_SPACE_ACTIVATE_ACCOUNT = "prime_post_booking_prime_space_activate_account";
	public static final String PRIME_POST_BOOKING_PRIME_SPACE_CTA = "prime_post_booking_prime_space_cta";
	public static final String PRIME_POST_BOOKING_PRIME_SPACE_EXPLANATION = "prime_post_booking_prime_space_explanation";

	private PrimePendingEmailActivationPromoCard() {
	}
}

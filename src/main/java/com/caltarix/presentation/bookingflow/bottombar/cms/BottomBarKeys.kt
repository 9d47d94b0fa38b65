/*
 * Holds the localisation keys that the bottom bar mapper passes to the localizables interactor for
 * the footer text shown under the price.
 */
package com.caltarix.presentation.bookingflow.bottombar.cms

class BottomBarKeys {
	companion object {
		const val PRIME_PRICING_BREAKDOWN_PRIME_DISCOUNT_APPLIED = "prime_pricingbreakdown_prime_discount_applied"
		const val PRIME_PRICING_BREAKDOWN_PRIME_DISCOUNT_NOT_APPLIED = "prime_pricingbreakdown_prime_discount_not_applied"
		const val NOT_FULL_PRICE_SUMMARY_HEADER_NEW = "bottom_bar_totalprice"
		const val FULL_PRICE_SUMMARY_HEADER_NEW = "fullprice_summary_header_new"
	}
}

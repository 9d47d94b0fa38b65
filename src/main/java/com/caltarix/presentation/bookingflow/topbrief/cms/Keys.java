/*
 * Text keys for the top brief widget, grouped by purpose. The presenter reads the edit-search key
 * through the localizables interactor; the others cover a full-price header and prime discount
 * applied or not.
 */
package com.caltarix.presentation.bookingflow.topbrief.cms;

public class Keys {

	public static class TopBrief {
		public static final String EDIT_SEARCH_BUTTON = "resultsviewcontroller_edit_search_button";
	}

	public static class FullTransparency {
		public static final String FULL_PRICE_SUMMARY_HEADER_NEW = "fullprice_summary_header_new";
	}
	public static class MembershipStatus {
		public static final String PRIME_PRICING_BREAKDOWN_PRIME_DISCOUNT_APPLIED = "prime_pricingbreakdown_prime_discount_applied";
		public static final String PRIME_PRICING_BREAKDOWN_PRIME_DISCOUNT_NOT_APPLIED = "prime_pricingbreakdown_prime_discount_not_applied";
	}

}

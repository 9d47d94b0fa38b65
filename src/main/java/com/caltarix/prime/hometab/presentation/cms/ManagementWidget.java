/*
 * CMS keys for the management widget: info-member texts and account section texts for the date and
 * the payment method.
 */
package com.caltarix.prime.hometab.presentation.cms;

public final class ManagementWidget {

	public static final ManagementWidget INSTANCE = new ManagementWidget();

	/**
	 * Same key string as PrimeTabNonPrimeUser.PRIME_TAB_SEARCH_BUTTON, so editing that CMS entry
	 * changes both.
	 */
	public static final String PRIME_TAB_CTA = "prime_tab_cta";
	public static final String PRIME_TAB_INFO_MEMBER_CTA = "prime_tab_info_member_cta";
	public static final String PRIME_TAB_INFO_MEMBER_DESCRIPTION = "prime_tab_info_member_description";
	public static final String PRIME_TAB_INFO_MEMBER_TITLE = "prime_tab_info_member_title";
	/**
	 * The name says content but the key ends in _title; lookups use the string, not the name.
	 */
	public static final String PRIME_TAB_PRIME_ACCOUNT_DATE_CONTENT = "prime_tab_prime_account_date_title";
	/**
	 * Add and edit labels are separate keys; choosing between them is left to the caller.
	 */
	public static final String PRIME_TAB_PRIME_ACCOUNT_PAYMENT_METHOD_CTA_ADD = "prime_tab_prime_account_payment_method_cta_add";
	public static final String PRIME_TAB_PRIME_ACCOUNT_PAYMENT_METHOD_CTA_EDIT = "prime_tab_prime_account_payment_method_cta_edit";
	public static final String PRIME_TAB_PRIME_ACCOUNT_PAYMENT_METHOD_STATUS = "prime_tab_prime_account_payment_method_status";
	public static final String PRIME_TAB_PRIME_ACCOUNT_PAYMENT_METHOD_TITLE = "prime_tab_prime_account_payment_method_title";
	public static final String PRIME_TAB_PRIME_ACCOUNT_TITLE = "prime_tab_prime_account_title";

	private ManagementWidget() {
	}
}

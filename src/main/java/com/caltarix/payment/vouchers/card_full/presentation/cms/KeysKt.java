/*
 * Holds CMS text keys for the full voucher card: four apply states, inactive reasons with matching
 * feedback keys, and detail labels.
 */
package com.caltarix.payment.vouchers.card_full.presentation.cms;

public final class KeysKt {
	/**
	 * The four state keys share one prefix and differ only in the suffix: apply, applied, applying
	 * or retry.
	 */
	public static final String VOUCHER_STATE_ACTIVE = "paymentwalletwidget_apply";
	public static final String VOUCHER_STATE_APPLIED = "paymentwalletwidget_applied";
	public static final String VOUCHER_STATE_APPLYING = "paymentwalletwidget_applying";
	public static final String VOUCHER_STATE_RETRY = "paymentwalletwidget_retry";
	/**
	 * Reuses a home screen key rather than a payment widget key.
	 */
	public static final String VOUCHER_INACTIVE_MINVALUE = "homeviewcontroller_product_flights";
	public static final String VOUCHER_FEEDBACK_INVALID_MIN_VALUE_PRODUCT = "paymentwalletwidget_feedback_invalid_min_value";
	public static final String VOUCHER_INACTIVE_DYNPACK = "homeviewcontroller_dp_button";
	public static final String VOUCHER_FEEDBACK_INVALID_DP_PRODUCT = "paymentwalletwidget_feedback_invalid_product";
	public static final String VOUCHER_MORE_DETAILS = "paymentwalletwidget_more_details";
	public static final String VOUCHER_EXPIRATION_DATE = "paymentwalletwidget_date";
	public static final String VOUCHER_VALID_CREDIT = "paymentwalletwidget_valid_title";
}

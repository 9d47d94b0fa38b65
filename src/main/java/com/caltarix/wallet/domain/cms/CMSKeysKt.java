/*
 * Gathers the wallet feature's text keys as public static final String constants, with no methods
 * and no state. Each constant maps a readable name to a key string that other code can use to
 * fetch display text. The names often differ from the keys, so the string value, not the constant
 * name, decides which text appears. These are compile-time constants, so Java copies their values
 * into every class that reads them. A changed value therefore takes effect only after those
 * classes are recompiled.
 */
package com.caltarix.wallet.domain.cms;

public final class CMSKeysKt {

	/**
	 * The key names an unlogged description rather than a title, so the text shown is whatever
	 * that entry holds.
	 */
	public static final String WALLET_MAIN_TITLE = "wallet_unlogged_description";
	public static final String VOUCHER_USED = "wallet_voucher_used";
	/**
	 * This has the same value as WALLET_PROMOCODE_CARD_VOUCHER_CODE, so both constants resolve to
	 * one entry, and editing only one string would split them.
	 */
	public static final String VOUCHER_CODE = "wallet_voucher_code";
	/**
	 * Shares its value with WALLET_PROMOCODE_CARD_VOUCHER_CTA.
	 */
	public static final String WALLET_VOUCHER_CTA = "wallet_voucher_cta";
	public static final String TO_USE_A_VOUCHER = "wallet_howto_page_intro";
	public static final String HOW_TO_TITLE = "wallet_main_howto";
	public static final String HOW_TO_STEP_ONE = "wallet_howto_page_step1";
	public static final String HOW_TO_STEP_TWO = "wallet_howto_page_step2";
	public static final String HOW_TO_STEP_THREE = "wallet_howto_page_step3";
	public static final String MORE_INFO = "wallet_main_learnmore";
	public static final String EXPIRED_ON = "wallet_voucher_expired";
	public static final String USED_AND_EXPIRED = "wallet_main_subtitle_redeemed";
	public static final String CURRENT_VOUCHERS = "wallet_main_subtitle_available";
	/**
	 * Keys from here through VOUCHER_MORE_DETAILS use a paymentwalletwidget prefix instead of
	 * wallet.
	 */
	public static final String VOUCHERS_LIST_AVAILABLE = "paymentwalletwidget_section_available";
	public static final String VOUCHERS_LIST_UNAVAILABLE = "paymentwalletwidget_section_not_reddemable";
	public static final String VOUCHER_MORE_DETAILS = "paymentwalletwidget_more_details";
	public static final String WALLET_TOOLBAR_TITLE = "wallet_tabbar_title";
	public static final String WALLET_LOGGED_NO_VOUCHERS = "wallet_logged_status";
	public static final String WALLET_LOGGED_DESCRIPTION = "wallet_logged_description";
	/**
	 * Reuses a key under the mytripsviewcontroller prefix, so the login label matches that entry
	 * rather than a wallet-specific one.
	 */
	public static final String WALLET_LOGIN = "mytripsviewcontroller_button_login";
	/**
	 * Details-page keys through WALLET_DETAILS_HOW_TO_STEP_4 use the wallet_details prefix, except
	 * the two trip-type labels that follow.
	 */
	public static final String WALLET_DETAILS_TRIP_TYPE = "wallet_details_trip_type";
	/**
	 * These two trip-type labels borrow homeviewcontroller product keys, and the
	 * flights-plus-hotels one points at the dynpack key.
	 */
	public static final String WALLET_DETAILS_TRIP_TYPE_FLIGHTS = "homeviewcontroller_product_flights";
	public static final String WALLET_DETAILS_TRIP_TYPE_FLIGHTS_HOTELS = "homeviewcontroller_product_dynpack";
	public static final String WALLET_DETAILS_DESTIONATIONS = "wallet_details_destionations";
	public static final String WALLET_DETAILS_AIRLINES = "wallet_details_airlines";
	public static final String WALLET_DETAILS_EXPIRATION_DATE = "wallet_details_expiration_date";
	public static final String WALLET_DETAILS_MIN_VALUE = "wallet_details_min_value";
	public static final String WALLET_DETAILS_AMOUNT = "wallet_details_amount";
	public static final String WALLET_DETAILS_HOW_TO = "wallet_details_how_to";
	public static final String WALLET_DETAILS_HOW_TO_STEP_1 = "wallet_details_how_to_step_1";
	public static final String WALLET_DETAILS_HOW_TO_STEP_2 = "wallet_details_how_to_step_2";
	public static final String WALLET_DETAILS_HOW_TO_STEP_3 = "wallet_details_how_to_step_3";
	public static final String WALLET_DETAILS_HOW_TO_STEP_4 = "wallet_details_how_to_step_4";
	/**
	 * Same string as VOUCHER_CODE.
	 */
	public static final String WALLET_PROMOCODE_CARD_VOUCHER_CODE = "wallet_voucher_code";
	public static final String WALLET_PROMOCODE_CARD_VOUCHER_EXPIRES_ON = "wallet_voucher_expires_on";
	public static final String VOUCHER_NOT_FOUND = "wallet_voucher_not_found";
	public static final String WALLET_PROMOCODE_CARD_VOUCHER_MORE_DETAILS = "wallet_voucher_more_details";
	/**
	 * Points at a password-recovery close key, not a wallet one.
	 */
	public static final String CLOSE = "sso_passwordrecovery_close";
	public static final String WALLET_PROMOCODE_CARD_VOUCHER_CTA = "wallet_voucher_cta";
	public static final String WALLET_PROMOCODE_CARD_VALID_FOR_DESTINATION = "wallet_valid_for_destination";
	public static final String WALLET_PROMOCODE_CARD_VALID_FOR_FLIGHTS_HOTELS_DESTINATION = "wallet_valid_for_flights_hotels_destination";
	public static final String WALLET_PROMOCODE_CARD_VALID_FOR_FLIGHTS_HOTELS_GENERIC = "wallet_valid_for_flights_hotels_generic";
	public static final String WALLET_PROMOCODE_CARD_VALID_FOR_FLIGHTS_GENERIC = "wallet_valid_for_flights_generic";
	public static final String WALLET_PROMOCODE_CARD_VALID_AIRLINES_ONE = "wallet_valid_airlines_one";
	public static final String WALLET_PROMOCODE_CARD_VALID_AIRLINES_GENERIC = "wallet_valid_airlines_generic";
	public static final String WALLET_PROMOCODE_CARD_VOUCHER_MIN_VALUE = "wallet_voucher_min_value";
	public static final String WALLET_PROMOCODE_CARD_SPONSORED_BY = "wallet_sponsored_by";

	//Prime wallet hotels promotions
	public static final String PRIME_WALLET_HOTELS_PROMO_CODE = "prime_wallet_hotels_promo_code";
	/**
	 * Together with the promo code key above, these keys all carry the prime_wallet_hotels_promo
	 * prefix.
	 */
	public static final String PRIME_WALLET_HOTELS_PROMO_EXP_DATE = "prime_wallet_hotels_promo_exp_date";
	public static final String PRIME_WALLET_HOTELS_PROMO_TYPE = "prime_wallet_hotels_promo_type";
	public static final String PRIME_WALLET_HOTELS_PROMO_DISCOUNT = "prime_wallet_hotels_promo_discount";

	//Vouchers modal conditions
	public static final String VOUCHER_CONDITIONS = "wallet_voucher_conditions";
	/**
	 * Most keys in this block begin with wallet_voucher. The booking id key does not, and the
	 * close button key comes from another feature.
	 */
	public static final String VOUCHER_CONDITIONS_NOTE = "wallet_voucher_note";
	public static final String VOUCHER_CONDITIONS_BOOKINGID = "wallet_bookingid";
	public static final String VOUCHER_CONDITIONS_TITLE = "wallet_voucher_terms_conditions";
	public static final String VOUCHER_CONDITIONS_REVIEW_TERMS = "wallet_voucher_review_terms";
	public static final String VOUCHER_CONDITIONS_FOOTER_DP = "wallet_voucher_footer_dp";
	public static final String VOUCHER_CONDITIONS_FOOTER_AIRLINE_ONLY = "wallet_voucher_footer_airline_only";
	public static final String VOUCHER_CONDITIONS_REFUND_CODE = "wallet_voucher_refund_code";
	public static final String VOUCHER_CONDITIONS_GIFT_CODE = "wallet_voucher_gift_code";
	public static final String VOUCHER_CONDITIONS_REFUND = "wallet_voucher_refund";
	public static final String VOUCHER_CONDITIONS_EXPIRATION = "wallet_voucher_expiration";
	/**
	 * The close button borrows a Prime cancel-subscription alert key.
	 */
	public static final String VOUCHER_CONDITIONS_CLOSE_BUTTON = "prime_tab_cancel_subscription_alert_close";
	public static final String VOUCHER_CONDITIONS_INFO = "wallet_voucher_credit_information";
	public static final String VOUCHER_CONDITIONS_GIFT_INFO = "wallet_voucher_gift_credit_not_enough_information";
	public static final String VOUCHER_CONDITIONS_DP_INFO = "wallet_vouchwallet_voucher_dp_credit_not_enough_information";
	public static final String VOUCHER_CONDITIONS_PHONE_CALL_NUMBER = "wallet_voucher_phone_call_number";
	public static final String VOUCHER_CONDITIONS_AIRLINE_TERMS = "wallet_voucher_airline_terms";

	/**
	 * The remaining keys use a voucherwidget prefix, unlike the wallet and paymentwalletwidget
	 * groups above.
	 */
	public static final String VOUCHERS_LIST_TITLE = "voucherwidget_title";
	public static final String VOUCHERS_WIDGET_DESCRIPTION = "voucherwidget_payment_description";
	/**
	 * This and the next constant carry a noapplicable suffix, forming a title and description pair
	 * separate from the regular widget title and description.
	 */
	public static final String NO_REDEEMABLE__VOUCHERS_WIDGET_DESCRIPTION = "voucherwidget_payment_description_noapplicable";
	public static final String NO_REDEEMABLE_VOUCHERS_WIDGET_TITLE = "voucherwidget_payment_title_noapplicable";
	public static final String VOUCHERS_WIDGET_TITLE = "voucherwidget_payment_title";
	public static final String VOUCHERS_WIDGET_SHOW_ALL = "voucherwidget_payment_show_all";
}

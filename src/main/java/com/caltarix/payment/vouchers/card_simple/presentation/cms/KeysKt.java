/*
 * Holds CMS keys for the simple voucher card's icon title, credit and remaining credit labels.
 */
package com.caltarix.payment.vouchers.card_simple.presentation.cms;

public final class KeysKt {
	public static final String VOUCHER_CARD_ICON_TITLE = "giftcardview_logo_title";
	public static final String VOUCHER_CARD_CREDIT = "voucherview_credit";
	public static final String VOUCHER_USED_CREDIT = "voucherview_remain_credit";
}

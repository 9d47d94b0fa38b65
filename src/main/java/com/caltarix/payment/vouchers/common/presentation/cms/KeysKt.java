/*
 * Holds CMS keys for the three voucher feedback tones: negative, warning and success.
 */
package com.caltarix.payment.vouchers.common.presentation.cms;

public final class KeysKt {
	public static final String VOUCHER_FEEDBACK_NEGATIVE = "voucherview_feedback_negative";
	public static final String VOUCHER_FEEDBACK_WARNING = "voucherview_feedback_warning";
	public static final String VOUCHER_FEEDBACK_SUCCESS = "voucherview_feedback_success";
}

/*
 * Constant category, action and label strings identifying a payment methods deeplink click.
 */
package com.caltarix.home.prime

object PaymentMethods {
	const val CATEGORY_PAYMENT_METHODS = "payment_methods"
	const val ACTION_CC_DEEPLINK = "deeplink_cc"
	const val LABEL_CC_DEEPLINK_CLICK = "deeplink_cc_click"
}

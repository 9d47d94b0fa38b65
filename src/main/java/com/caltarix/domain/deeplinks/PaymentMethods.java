/*
 * Groups the category, action and label strings for the credit-card payment deeplink.
 */
package com.caltarix.domain.deeplinks;

@SuppressWarnings({"PMD.ClassNamingConventions"})
public final class PaymentMethods {
	// The private constructor makes this the only instance.
	public static final PaymentMethods INSTANCE = new PaymentMethods();
	public static final String CATEGORY_PAYMENT_METHODS = "payment_methods";
    public static final String ACTION_CC_DEEPLINK = "deeplink_cc";
    public static final String LABEL_CC_DEEPLINK_CLICK = "deeplink_cc_click";

	private PaymentMethods() {
	}
}

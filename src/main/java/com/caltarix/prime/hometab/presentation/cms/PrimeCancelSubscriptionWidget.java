/*
 * Singleton of CMS keys for the cancellation widget's confirmation and expiration date, using the
 * prime_settings prefix rather than prime_tab.
 */
package com.caltarix.prime.hometab.presentation.cms;

public final class PrimeCancelSubscriptionWidget {

	public static final PrimeCancelSubscriptionWidget INSTANCE = new PrimeCancelSubscriptionWidget();

	public static final String PRIME_SETTINGS_CANCELLATION_WIDGET_CONFIRMATION = "prime_settings_cancellation_widget_confirmation";
	public static final String PRIME_SETTINGS_CANCELLATION_WIDGET_EXPIRATION_DATE = "prime_settings_cancellation_widget_expiration_date";

	private PrimeCancelSubscriptionWidget() {
	}
}

/*
 * CMS keys for the renew subscription dialog: renew text plus its loading and done states.
 */
package com.caltarix.prime.hometab.presentation.cms;

public final class PrimeRenewSubscriptionDialog {

	public static final PrimeRenewSubscriptionDialog INSTANCE = new PrimeRenewSubscriptionDialog();

	/**
	 * A cancel text key sits here beside the renew keys; its prime_tab_cancel_subscription prefix
	 * matches the cancel dialog's alert keys.
	 */
	public static final String PRIME_TAB_CANCEL_SUBSCRIPTION_TEXT = "prime_tab_cancel_subscription_text";
	public static final String PRIME_TAB_RENEW_SUBSCRIPTION_ALERT_DONE = "prime_tab_renew_subscription_alert_done";
	public static final String PRIME_TAB_RENEW_SUBSCRIPTION_ALERT_LOADING = "prime_tab_renew_subscription_alert_loading";
	public static final String PRIME_TAB_RENEW_SUBSCRIPTION_TEXT = "prime_tab_renew_subscription_text";

	private PrimeRenewSubscriptionDialog() {
	}
}

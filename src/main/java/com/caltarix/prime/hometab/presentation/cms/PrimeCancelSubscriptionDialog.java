/*
 * CMS keys for two cancellation dialogs: a contact-based alert and an online cancel alert with
 * flex variants.
 */
package com.caltarix.prime.hometab.presentation.cms;

public final class PrimeCancelSubscriptionDialog {

	public static final PrimeCancelSubscriptionDialog INSTANCE = new PrimeCancelSubscriptionDialog();

	public static final String PRIME_TAB_CANCEL_SUBSCRIPTION_ALERT_CLOSE = "prime_tab_cancel_subscription_alert_close";
	/**
	 * The key string includes _title_contact although the name says only CONTACT; only the string
	 * matters at lookup.
	 */
	public static final String PRIME_TAB_CANCEL_SUBSCRIPTION_ALERT_CONTACT = "prime_tab_cancel_subscription_alert_title_contact";
	public static final String PRIME_TAB_CANCEL_SUBSCRIPTION_ALERT_MESSAGE = "prime_tab_cancel_subscription_alert_message";
	public static final String PRIME_TAB_CANCEL_SUBSCRIPTION_ALERT_TITLE = "prime_tab_cancel_subscription_alert_title";

	/**
	 * Online cancel keys share one prefix, separate from the prime_tab_cancel_subscription_alert
	 * group above.
	 */
	public static final String PRIME_TAB_ONLINE_CANCEL_ALERT_CLOSE = "prime_tab_online_cancel_alert_close";
	public static final String PRIME_TAB_ONLINE_CANCEL_ALERT_DONE = "prime_tab_online_cancel_alert_done";
	public static final String PRIME_TAB_ONLINE_CANCEL_ALERT_MESSAGE = "prime_tab_online_cancel_alert_message";
	/**
	 * Paired with the plain message key; choosing the _with_flex variant is up to the caller, and
	 * the title keys below follow the same pairing.
	 */
	public static final String PRIME_TAB_ONLINE_CANCEL_ALERT_MESSAGE_WITH_FLEX = "prime_tab_online_cancel_alert_message_with_flex";
	public static final String PRIME_TAB_ONLINE_CANCEL_ALERT_TITLE = "prime_tab_online_cancel_alert_title";
	public static final String PRIME_TAB_ONLINE_CANCEL_ALERT_TITLE_WITH_FLEX = "prime_tab_online_cancel_alert_title_with_flex";
	public static final String PRIME_TAB_ONLINE_CANCEL_ALERT_UNSUBSCRIBE = "prime_tab_online_cancel_alert_unsubscribe";

	private PrimeCancelSubscriptionDialog() {
	}
}

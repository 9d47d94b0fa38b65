/*
 * Private auto-renewal path constant, lacking the msl prefix that the Retrofit interface uses.
 */
package com.caltarix.prime.hometab.data.datasources;

public final class ManageUserSubscriptionNetControllerKt {
	private static final String AUTO_RENEWAL_PATH = "membership/autorenewal";
}

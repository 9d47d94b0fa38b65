/*
 * Non-suspending calls to enable auto-renewal or cancel the subscription; Result<Void> reports the
 * outcome only.
 */
package com.caltarix.prime.hometab.domain.repository;

import com.caltarix.domain.core.Result;

public interface ManageUserSubscriptionRepository {

	Result<Void> enableAutoRenewal();

	Result<Void> cancelUserSubscription();

}

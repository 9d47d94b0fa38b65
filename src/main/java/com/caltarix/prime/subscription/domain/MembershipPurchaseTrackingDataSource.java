/*
 * Declares a store for three pieces of membership purchase tracking state: subscription added,
 * login status and subscription status. Each is exposed as a setter and getter pair, so one part
 * of the purchase flow can record a value and another can read it later.
 */
package com.caltarix.prime.subscription.domain;

import com.caltarix.domain.entities.tracking.MembershipPurchaseTrackingData;

public interface MembershipPurchaseTrackingDataSource {

    void setSubscriptionAdded(final MembershipPurchaseTrackingData.SubscriptionAdded subscriptionAdded);

    MembershipPurchaseTrackingData.SubscriptionAdded getSubscriptionAdded();

    void setLoginStatus(final MembershipPurchaseTrackingData.LoginStatus loginStatus);

    MembershipPurchaseTrackingData.LoginStatus getLoginStatus();

    void setSubscriptionStatus(final MembershipPurchaseTrackingData.SubscriptionStatus subscriptionStatus);

    MembershipPurchaseTrackingData.SubscriptionStatus getSubscriptionStatus();

}

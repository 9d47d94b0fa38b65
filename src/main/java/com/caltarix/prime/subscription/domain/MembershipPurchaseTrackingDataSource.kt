package com.caltarix.prime.subscription.domain

import com.caltarix.domain.entities.tracking.MembershipPurchaseTrackingData

/**
 * Holds the membership purchase tracking state between screens; each getter returns whatever its
 * matching setter last stored.
 */
interface MembershipPurchaseTrackingDataSource {

    var subscriptionAdded: MembershipPurchaseTrackingData.SubscriptionAdded

    var loginStatus: MembershipPurchaseTrackingData.LoginStatus

    var subscriptionStatus: MembershipPurchaseTrackingData.SubscriptionStatus
}

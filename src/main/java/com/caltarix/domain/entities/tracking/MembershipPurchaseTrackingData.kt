/*
 * Holds a login state, a subscription state and an added or removed outcome, each taken from an
 * enum nested here. As a data class with var properties, its equality and hash follow whatever
 * values are current.
 */
package com.caltarix.domain.entities.tracking

data class MembershipPurchaseTrackingData(
    var loginStatus: LoginStatus,
    var subscriptionStatus: SubscriptionStatus,
    var added: SubscriptionAdded,
) {
    enum class Source {
        BENEFITS
    }

    enum class LoginStatus {
        LOGGED_IN_BEFORE_WIDGET_INIT,
        LOGGED_OUT_BEFORE_WIDGET_INIT,
        LOGGED_IN_INSIDE_WIDGET
    }

    enum class SubscriptionStatus {
        ALREADY_SUBSCRIBED,
        NOT_SUBSCRIBED,
        SUBSCRIBED_AFTER_LOGIN
    }

    enum class SubscriptionAdded {
        NO_ADDED,
        ADDED,
        REMOVED
    }
}

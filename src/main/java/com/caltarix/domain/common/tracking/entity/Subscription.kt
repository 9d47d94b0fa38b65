/*
 * A user property recording whether the user subscribes, sent as subscriber or non-subscriber,
 * under the SUBSCRIPTION dimension's name and index.
 */
package com.caltarix.domain.common.tracking.entity

class Subscription(content: SubscriptionType) : UserProperty<Subscription.SubscriptionType>(DimensionTrack.SUBSCRIPTION.trackName, DimensionTrack.SUBSCRIPTION.cdIndex, content) {
    enum class SubscriptionType(override val value: String) : UserPropertyParam {
        SUBSCRIBER("subscriber"),
        NON_SUBSCRIBER("non-subscriber")
    }
}

/*
 * Provides the ObjectType descriptor for the GraphQL type SubscriptionOfferDuration.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class SubscriptionOfferDuration {
  companion object {
    val type: ObjectType = ObjectType.Builder("SubscriptionOfferDuration").build()
  }
}

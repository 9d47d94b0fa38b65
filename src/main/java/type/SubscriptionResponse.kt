/*
 * Exposes an Apollo GraphQL object type descriptor named SubscriptionResponse.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class SubscriptionResponse {
  companion object {
    /**
     * Built once and shared by every caller.
     */
    val type: ObjectType = ObjectType.Builder(name = "SubscriptionResponse").build()
  }
}

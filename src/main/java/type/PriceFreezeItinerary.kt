/*
 * Exposes a single ObjectType descriptor for the GraphQL type PriceFreezeItinerary.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class PriceFreezeItinerary {
  companion object {
    val type: ObjectType = ObjectType.Builder("PriceFreezeItinerary").build()
  }
}

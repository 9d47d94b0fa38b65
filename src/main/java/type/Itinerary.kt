/*
 * Holds the ObjectType descriptor for the GraphQL type named Itinerary.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class Itinerary {
  companion object {
    val type: ObjectType = ObjectType.Builder("Itinerary").build()
  }
}

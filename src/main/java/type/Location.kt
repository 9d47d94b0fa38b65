/*
 * Exposes a single ObjectType descriptor for the GraphQL type named Location.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class Location {
  companion object {
    val type: ObjectType = ObjectType.Builder("Location").build()
  }
}

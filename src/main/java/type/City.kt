/*
 * Exposes a single ObjectType descriptor for the GraphQL type named City.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class City {
  companion object {
    val type: ObjectType = ObjectType.Builder("City").build()
  }
}

/*
 * Provides the ObjectType descriptor that identifies the GraphQL type Deal.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class Deal {
  companion object {
    val type: ObjectType = ObjectType.Builder("Deal").build()
  }
}

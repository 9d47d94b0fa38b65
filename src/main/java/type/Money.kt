/*
 * Provides the ObjectType descriptor that identifies the GraphQL type Money.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class Money {
  companion object {
    val type: ObjectType = ObjectType.Builder("Money").build()
  }
}

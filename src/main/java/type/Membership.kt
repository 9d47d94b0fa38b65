/*
 * Holds the ObjectType descriptor for the GraphQL type named Membership.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class Membership {
  companion object {
    val type: ObjectType = ObjectType.Builder("Membership").build()
  }
}

/*
 * Holds the ObjectType descriptor for the GraphQL type named FrozenCondition.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class FrozenCondition {
  companion object {
    val type: ObjectType = ObjectType.Builder("FrozenCondition").build()
  }
}

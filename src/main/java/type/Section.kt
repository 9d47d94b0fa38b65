/*
 * Exposes a single ObjectType descriptor for the GraphQL type named Section.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class Section {
  companion object {
    val type: ObjectType = ObjectType.Builder("Section").build()
  }
}

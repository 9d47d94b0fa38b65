/*
 * Holds the ObjectType descriptor for the GraphQL type named Segment.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class Segment {
  companion object {
    val type: ObjectType = ObjectType.Builder("Segment").build()
  }
}

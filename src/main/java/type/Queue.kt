/*
 * Provides the ObjectType descriptor that identifies the GraphQL type Queue.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class Queue {
  companion object {
    val type: ObjectType = ObjectType.Builder("Queue").build()
  }
}

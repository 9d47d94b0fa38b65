/*
 * Holds the ObjectType descriptor for the GraphQL type named Query.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder("Query").build()
  }
}

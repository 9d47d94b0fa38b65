/*
 * Maps the GraphQL scalar named Float onto the Kotlin type kotlin.Float.
 */
package type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Built in Float
 */
class GraphQLFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
  }
}

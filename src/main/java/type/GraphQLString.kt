/*
 * Maps the GraphQL String scalar onto kotlin.String through a CustomScalarType.
 */
package type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Built-in String
 */
class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}

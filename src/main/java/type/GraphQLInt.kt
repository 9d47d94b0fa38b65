/*
 * Maps the GraphQL Int scalar onto kotlin.Int through a CustomScalarType.
 */
package type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Built-in Int
 */
class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}

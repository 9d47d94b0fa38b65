/*
 * Holds one ObjectType descriptor, built once, for the GraphQL type named ApparentPrice.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class ApparentPrice {
  companion object {
    val type: ObjectType = ObjectType.Builder("ApparentPrice").build()
  }
}

/*
 * Exposes a single ObjectType descriptor for the GraphQL type named GenesysInfo.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class GenesysInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder("GenesysInfo").build()
  }
}

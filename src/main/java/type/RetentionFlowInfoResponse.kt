/*
 * Holds the ObjectType descriptor for the GraphQL type RetentionFlowInfoResponse.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class RetentionFlowInfoResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("RetentionFlowInfoResponse").build()
  }
}

/*
 * Defines the RetentionFlowInfo GraphQL query for the Apollo Kotlin client, which takes no
 * variables and asks only for the retention flow type. The reply is parsed by the response adapter
 * into Data. Both retentionInfo and its flowType are nullable, so callers must handle a missing
 * value at either level.
 */
package com.caltarix.prime

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.caltarix.prime.adapter.RetentionFlowInfoQuery_ResponseAdapter
import com.caltarix.prime.selections.RetentionFlowInfoQuerySelections
import type.RetentionFlowType

class RetentionFlowInfoQuery : Query<RetentionFlowInfoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The query declares no variables, so nothing is written to the writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = RetentionFlowInfoQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = type.Query.type
  )
    .selections(RetentionFlowInfoQuerySelections.__root)
    .build()

  /**
   * The class holds no state, so any two instances of this exact class are equal. hashCode uses
   * the class alone to stay consistent with this.
   */
  override fun equals(other: Any?) = other != null && other::class == this::class

  override fun hashCode() = this::class.hashCode()

  data class Data(
    val retentionInfo: RetentionInfo?,
  ) : Query.Data

  data class RetentionInfo(
    val flowType: RetentionFlowType?,
  )

  companion object {
    const val OPERATION_ID: String =
        "6069562b27deae5cc142fc6de3a36b8b2f33ad8e703e0b0b4114a566fec95fb1"

    val OPERATION_DOCUMENT: String
      get() = "query RetentionFlowInfo { retentionInfo { flowType } }"

    const val OPERATION_NAME: String = "RetentionFlowInfo"
  }
}

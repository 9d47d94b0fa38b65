/*
 * Defines the GraphQL query that sends one required QueueRequest variable and asks for a queue's
 * status and name. Apollo serializes the variables through the generated variables adapter and
 * parses the reply with the response adapter into the nested Data, GetCSQueue and Queue classes.
 * The companion constants supply the operation id, text and name.
 */
package com.caltarix.chatbot

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.caltarix.chatbot.adapter.GetCSQueueQuery_ResponseAdapter
import com.caltarix.chatbot.adapter.GetCSQueueQuery_VariablesAdapter
import com.caltarix.chatbot.selections.GetCSQueueQuerySelections
import type.QueueRequest
import type.QueueStatus

/**
 * As a data class, two instances with equal queueRequest values compare equal and share a hash
 * code.
 */
data class GetCSQueueQuery(val queueRequest: QueueRequest) : Query<GetCSQueueQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GetCSQueueQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = GetCSQueueQuery_ResponseAdapter.Data.obj()

    /**
     * Describes the selection tree under the root "data" field, typed as the schema's Query type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = type.Query.type
    )
        .selections(GetCSQueueQuerySelections.__root)
        .build()

    companion object {
        const val OPERATION_ID: String =
            "ceb65bd88fe4cbd53f5b584c5bf0c185ba36ea19bffb784c99bf8077fb7059b5"

        // Each ${'$'} emits a literal dollar sign, so Kotlin does not try to interpolate
        // queueRequest into the string.
        val OPERATION_DOCUMENT: String =
            "query GetCSQueueQuery(${'$'}queueRequest: QueueRequest!) { getCSQueue(queueRequest: ${'$'}queueRequest) { queue { status name } } }"

        const val OPERATION_NAME: String = "GetCSQueueQuery"
    }

    data class Data(
        val getCSQueue: GetCSQueue
    ) : Query.Data

    /**
     * Queue is nullable here, while Data.getCSQueue is not, so a reply may carry a getCSQueue
     * object whose queue is null.
     */
    data class GetCSQueue(
        val queue: Queue?
    )

    data class Queue(
        val status: QueueStatus,
        val name: String
    )
}

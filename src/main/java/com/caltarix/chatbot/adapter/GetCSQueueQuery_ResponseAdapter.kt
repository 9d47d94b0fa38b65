/*
 * Converts the query's JSON response to and from the nested Data, GetCSQueue and Queue classes.
 * There is one adapter object per level, and each delegates to the next level down. Each fromJson
 * reads field names with selectName against its RESPONSE_NAMES list, keeps matched values in local
 * variables, and builds the result once the loop ends. The obj() wrapper provides the enclosing
 * JSON object, so these methods handle only the fields inside it.
 */
package com.caltarix.chatbot.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.caltarix.chatbot.GetCSQueueQuery
import type.QueueStatus
import type.adapter.QueueStatus_ResponseAdapter

object GetCSQueueQuery_ResponseAdapter {
    object Data : Adapter<GetCSQueueQuery.Data> {
        /**
         * The position of a name in this list is the index that selectName returns and that the
         * when branches match.
         */
        val RESPONSE_NAMES = listOf("getCSQueue")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetCSQueueQuery.Data {
                var _getCSQueue: GetCSQueueQuery.GetCSQueue? = null

                // The loop ends on any selectName result other than a listed index. If a name
                // appears twice, the later value overwrites the earlier one.
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> _getCSQueue =
                            GetCSQueue.obj().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                // The !! throws a NullPointerException when getCSQueue never appeared in the
                // response.
                return GetCSQueueQuery.Data(
                    getCSQueue = _getCSQueue!!
                )
            }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCSQueueQuery.Data,
        ) {
            writer.name("getCSQueue")
            GetCSQueue.obj().toJson(writer, customScalarAdapters, value.getCSQueue)
        }
    }

    object GetCSQueue : Adapter<GetCSQueueQuery.GetCSQueue> {
        val RESPONSE_NAMES = listOf("queue")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetCSQueueQuery.GetCSQueue {
                var _queue: GetCSQueueQuery.Queue? = null

                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        // The nullable() wrapper turns a JSON null into a null queue instead of
                        // failing inside the Queue adapter.
                        0 -> _queue =
                            Queue.obj().nullable().fromJson(
                                reader,
                                customScalarAdapters
                            )
                        else -> break
                    }
                }

                // queue stays null either when the JSON value is null or when the field is missing
                // entirely.
                return GetCSQueueQuery.GetCSQueue(
                    queue = _queue
                )
            }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCSQueueQuery.GetCSQueue,
        ) {
            writer.name("queue")
            Queue.obj().nullable().toJson(writer, customScalarAdapters, value.queue)
        }
    }

    object Queue : Adapter<GetCSQueueQuery.Queue> {
        /**
         * Index 0 maps to status and index 1 to name. Reordering this list without changing the
         * when branches would mix the two fields up.
         */
        val RESPONSE_NAMES = listOf("status", "name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetCSQueueQuery.Queue {
                var _status: QueueStatus? = null
                var _name: String? = null

                // For {"status": ..., "name": "Support"}, selectName returns 0 and then 1, and the
                // next call ends the loop, leaving both locals set.
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> _status = QueueStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
                        1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                // If either field is missing, the matching !! throws, because both fields are
                // required in Queue.
                return GetCSQueueQuery.Queue(
                    status = _status!!,
                    name = _name!!
                )
            }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCSQueueQuery.Queue,
        ) {
            // Writes status before name, the same order as RESPONSE_NAMES, using the same adapters
            // that fromJson uses.
            writer.name("status")
            QueueStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }
}

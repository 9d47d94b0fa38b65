package com.caltarix.chatbot.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.caltarix.chatbot.GetCSQueueQuery
import type.adapter.QueueRequest_InputAdapter

object GetCSQueueQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCSQueueQuery,
  ) {
    writer.name("queueRequest")
    QueueRequest_InputAdapter.obj().toJson(writer, customScalarAdapters, value.queueRequest)
  }
}

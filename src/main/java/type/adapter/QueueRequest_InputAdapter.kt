package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.QueueRequest

object QueueRequest_InputAdapter : Adapter<QueueRequest> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueueRequest {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QueueRequest,
  ) {
    writer.name("type")
    QueueRequestType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    if (value.bookingId is Optional.Present) {
      writer.name("bookingId")
      LongAdapter.toJson(writer, customScalarAdapters, value.bookingId.value)
    }
  }
}

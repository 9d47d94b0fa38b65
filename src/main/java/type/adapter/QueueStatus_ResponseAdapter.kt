package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.QueueStatus

object QueueStatus_ResponseAdapter : Adapter<QueueStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueueStatus {
    val rawValue = reader.nextString()!!
    return QueueStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QueueStatus,
  ) {
    writer.value(value.rawValue)
  }
}

package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.QueueRequestType

object QueueRequestType_ResponseAdapter : Adapter<QueueRequestType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueueRequestType {
    val rawValue = reader.nextString()!!
    return QueueRequestType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QueueRequestType,
  ) {
    writer.value(value.rawValue)
  }
}

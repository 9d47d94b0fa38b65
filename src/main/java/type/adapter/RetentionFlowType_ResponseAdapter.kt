package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.RetentionFlowType

object RetentionFlowType_ResponseAdapter : Adapter<RetentionFlowType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RetentionFlowType {
    val rawValue = reader.nextString()!!
    return RetentionFlowType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RetentionFlowType,
  ) {
    writer.value(value.rawValue)
  }
}

package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.SubscriptionOfferPeriod

object SubscriptionOfferPeriod_ResponseAdapter : Adapter<SubscriptionOfferPeriod> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionOfferPeriod {
    val rawValue = reader.nextString()!!
    return SubscriptionOfferPeriod.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubscriptionOfferPeriod,
  ) {
    writer.value(value.rawValue)
  }
}

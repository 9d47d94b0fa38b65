package com.caltarix.prime.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.caltarix.prime.PrimeDealsQuery

object PrimeDealsQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PrimeDealsQuery,
  ) {
    writer.name("destinationCode")
    IntAdapter.toJson(writer, customScalarAdapters, value.destinationCode)
    writer.name("departureDate")
    StringAdapter.toJson(writer, customScalarAdapters, value.departureDate)
    writer.name("arrivalDate")
    StringAdapter.toJson(writer, customScalarAdapters, value.arrivalDate)
  }
}

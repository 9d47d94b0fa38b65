package com.caltarix.prime.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.caltarix.prime.UpdateUserMembershipMutation

object UpdateUserMembershipMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateUserMembershipMutation,
  ) {
    writer.name("bookingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.bookingId)
  }
}

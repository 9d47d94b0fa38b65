/*
 * Converts the UpdateUserMembershipMutation response between JSON and its model. Data reads the
 * updateUserMembership object and passes it to UpdateUserMembership, which reads only the
 * autoRenewalStatus string. Nothing here uses !!, so missing keys or JSON nulls at either level
 * become null fields rather than exceptions.
 */
package com.caltarix.prime.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.caltarix.prime.UpdateUserMembershipMutation

object UpdateUserMembershipMutation_ResponseAdapter {
    object Data : Adapter<UpdateUserMembershipMutation.Data> {
        /**
         * The single name maps to index 0; any other selectName result ends the loop.
         */
        val RESPONSE_NAMES: List<String> = listOf("updateUserMembership")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserMembershipMutation.Data {
            var updateUserMembership: UpdateUserMembershipMutation.UpdateUserMembership? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() stores null when the mutation result is a JSON null, and the
                    // model field stays null when the key is absent.
                    0 -> updateUserMembership = UpdateUserMembership.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A response with no updateUserMembership still builds a Data, just with a null field.
            return UpdateUserMembershipMutation.Data(updateUserMembership = updateUserMembership)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
                UpdateUserMembershipMutation.Data) {
            writer.name("updateUserMembership")
            // The key is always written; a null result is emitted as a JSON null.
            UpdateUserMembership.obj().nullable().toJson(writer, customScalarAdapters, value.updateUserMembership)
        }
    }

    object UpdateUserMembership : Adapter<UpdateUserMembershipMutation.UpdateUserMembership> {
        val RESPONSE_NAMES: List<String> = listOf("autoRenewalStatus")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserMembershipMutation.UpdateUserMembership {
            var autoRenewalStatus: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // NullableStringAdapter accepts either a string or a JSON null for the status.
                    0 -> autoRenewalStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An empty object yields an UpdateUserMembership whose autoRenewalStatus is null,
            // because nothing here checks that the field is present.
            return UpdateUserMembershipMutation.UpdateUserMembership(autoRenewalStatus = autoRenewalStatus)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
                UpdateUserMembershipMutation.UpdateUserMembership) {
            writer.name("autoRenewalStatus")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.autoRenewalStatus)
        }
    }
}

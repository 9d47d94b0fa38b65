/*
 * Converts the retention flow query response to and from RetentionFlowInfoQuery models through two
 * nested adapters. Data reads an optional "retentionInfo" object through RetentionInfo, which in
 * turn reads an optional "flowType" value through RetentionFlowType_ResponseAdapter. Unlike the
 * deals adapters, every field here is nullable, so a missing key or a JSON null yields null rather
 * than an exception.
 */
package com.caltarix.prime.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.caltarix.prime.RetentionFlowInfoQuery
import type.RetentionFlowType
import type.adapter.RetentionFlowType_ResponseAdapter

object RetentionFlowInfoQuery_ResponseAdapter {
    object Data : Adapter<RetentionFlowInfoQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RetentionFlowInfoQuery.Data {
            var _retentionInfo: RetentionFlowInfoQuery.RetentionInfo? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() returns null for a JSON null; for any other value it lets obj()
                    // open the object and call RetentionInfo.fromJson.
                    0 -> _retentionInfo = RetentionInfo.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return RetentionFlowInfoQuery.Data(
                retentionInfo = _retentionInfo
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RetentionFlowInfoQuery.Data
        ) {
            writer.name("retentionInfo")
            // A null retentionInfo is written as a JSON null under its key rather than left out.
            RetentionInfo.obj().nullable()
                .toJson(writer, customScalarAdapters, value.retentionInfo)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "retentionInfo"
        )
    }

    object RetentionInfo : Adapter<RetentionFlowInfoQuery.RetentionInfo> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RetentionFlowInfoQuery.RetentionInfo {
            var _flowType: RetentionFlowType? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A JSON null gives a null flowType, and RetentionFlowType_ResponseAdapter
                    // decodes any other value.
                    0 -> _flowType = RetentionFlowType_ResponseAdapter.nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return RetentionFlowInfoQuery.RetentionInfo(
                flowType = _flowType
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RetentionFlowInfoQuery.RetentionInfo
        ) {
            writer.name("flowType")
            RetentionFlowType_ResponseAdapter.nullable()
                .toJson(writer, customScalarAdapters, value.flowType)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "flowType"
        )
    }
}

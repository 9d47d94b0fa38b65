/*
 * Gson payload that serializes domain, key, version and type under those exact JSON names.
 */
package io.didomi.sdk.user.sync.http

import com.google.gson.annotations.SerializedName

internal data class RequestSource constructor(
    @SerializedName("domain") private val domain: String,
    @SerializedName("key") private val key: String,
    @SerializedName("version") private val version: String,
    @SerializedName("type") private val type: String
)

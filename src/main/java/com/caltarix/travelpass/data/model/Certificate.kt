/*
 * Holds the issuer, the issue and expiry times and a nested payload, read by Gson from numeric
 * string keys; cbor is mutable and has no serialized name.
 */
package com.caltarix.travelpass.data.model

import com.google.gson.annotations.SerializedName

data class Certificate(

    @SerializedName("1")
    val issuer: String,

    @SerializedName("4")
    val expiresAt: Long,

    @SerializedName("6")
    val issuedAt: Long,

    @SerializedName("-260")
    val hCert: Key,

    var cbor: String?
)

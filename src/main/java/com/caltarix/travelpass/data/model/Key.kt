/*
 * Wraps the object stored under JSON key "1"; Certificate reaches it through hCert.
 */
package com.caltarix.travelpass.data.model

import com.google.gson.annotations.SerializedName

data class Key(

    @SerializedName("1")
    val _1: CertificatePayload
)

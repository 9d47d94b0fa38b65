package io.didomi.sdk.user.sync.http

import com.google.gson.annotations.SerializedName

/**
 * Holds the consents object nested under the token key.
 */
internal data class ResponseToken constructor(
    @SerializedName("consents") var consents: ResponseConsents? = null,
)

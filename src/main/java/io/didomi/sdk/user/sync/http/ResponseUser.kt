package io.didomi.sdk.user.sync.http

import com.google.gson.annotations.SerializedName

/**
 * Holds the token object nested under the user key.
 */
internal data class ResponseUser constructor(
    @SerializedName("token") var token: ResponseToken? = null,
)

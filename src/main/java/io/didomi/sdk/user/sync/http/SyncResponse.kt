package io.didomi.sdk.user.sync.http

import com.google.gson.annotations.SerializedName

/**
 * Root of the response, read as user, then token, then consents, each possibly null.
 */
internal data class SyncResponse constructor(
    @SerializedName("synced") var synced: Boolean? = null,
    @SerializedName("user") var user: ResponseUser? = null
)

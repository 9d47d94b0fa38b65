/*
 * Gson payload for the user, nesting a RequestToken under token and carrying the ids, agent and
 * TCF fields.
 */
package io.didomi.sdk.user.sync.http

import com.google.gson.annotations.SerializedName
import io.didomi.sdk.resources.DateHelper
import java.util.Date

internal class RequestUser constructor(
    @SerializedName("id") private val id: String,
    @SerializedName("organization_user_id") private val organizationUserId: String,
    @SerializedName("agent") private val agent: String,
    @SerializedName("token") private val token: RequestToken,
    @SerializedName("tcfcs") private val tcfcs: String?,
    @SerializedName("tcfv") private val tcfv: Int?,
    lastSync: Date?
) {
    /**
     * Unlike the token dates, a null result stays null here instead of becoming an empty string.
     */
    @SerializedName("last_sync")
    private val lastSync: String? = DateHelper.toISOString(lastSync)
}

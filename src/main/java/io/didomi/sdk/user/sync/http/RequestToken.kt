/*
 * Gson payload for the consent token: the four statuses serialize as given under purposes,
 * purposes_li, vendors and vendors_li, while the dates become strings at construction.
 */
package io.didomi.sdk.user.sync.http

import com.google.gson.annotations.SerializedName
import io.didomi.sdk.models.ConsentStatus
import io.didomi.sdk.resources.DateHelper
import java.util.Date

/**
 * created and updated are plain constructor parameters, so only the string fields below reach the
 * JSON.
 */
internal class RequestToken constructor(
    created: Date,
    updated: Date?,
    @SerializedName("purposes") private val consentPurposes: ConsentStatus,
    @SerializedName("purposes_li") private val liPurposes: ConsentStatus,
    @SerializedName("vendors") private val consentVendors: ConsentStatus,
    @SerializedName("vendors_li") private val liVendors: ConsentStatus
) {
    // Dates are sent as ISO strings, empty when they cannot be formatted
    @SerializedName("created")
    private val created: String = DateHelper.toISOString(created) ?: ""

    /**
     * Any null from toISOString becomes "", so updated is always sent as a string.
     */
    @SerializedName("updated")
    private val updated: String = DateHelper.toISOString(updated) ?: ""
}

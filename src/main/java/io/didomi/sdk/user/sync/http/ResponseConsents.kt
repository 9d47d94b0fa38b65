/*
 * Gson target for returned consents; every field defaults to null and keeps it when its key is
 * absent, so each needs a null check.
 */
package io.didomi.sdk.user.sync.http

import com.google.gson.annotations.SerializedName
import io.didomi.sdk.models.ConsentStatus

internal data class ResponseConsents constructor(
    @SerializedName("purposes") var consentPurposes: ConsentStatus? = null,
    @SerializedName("purposes_li") var liPurposes: ConsentStatus? = null,
    @SerializedName("vendors") var consentVendors: ConsentStatus? = null,
    @SerializedName("vendors_li") var liVendors: ConsentStatus? = null,
)

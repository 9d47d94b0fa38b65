/*
 * Gson model for the options payload; a missing "options" key leaves options null.
 */
package com.caltarix.supportpack.domain.entities.response

import com.google.gson.annotations.SerializedName
import com.caltarix.supportpack.data.model.SupportPackResponse

internal data class SupportPackOptionsResponse(
    @SerializedName("options") val options: List<SupportPackResponse>?
)

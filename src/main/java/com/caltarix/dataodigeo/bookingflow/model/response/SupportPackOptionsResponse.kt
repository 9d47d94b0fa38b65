/*
 * Wraps a nullable support-pack list that Gson fills from the JSON key "options".
 */
package com.caltarix.dataodigeo.bookingflow.model.response

import com.google.gson.annotations.SerializedName

data class SupportPackOptionsResponse(
        @SerializedName("options")
        val options: List<SupportPackResponse>?
)

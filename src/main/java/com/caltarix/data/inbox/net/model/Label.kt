/*
 * Gson model for one label, read from the JSON key "label".
 */
package com.caltarix.data.inbox.net.model

import com.google.gson.annotations.SerializedName

data class Label(
    @SerializedName("label")
    val labels: String
)

/*
 * One entry of a message's "actions" list, decoded by Gson into three strings.
 */
package com.caltarix.data.inbox.net.model

import com.google.gson.annotations.SerializedName

data class MessageActionResponse(
    @SerializedName("actionType")
    var actionType: String,
    @SerializedName("action")
    var action: String,
    @SerializedName("text")
    var text: String
)

/*
 * Gson model of one inbox message: each property is filled from the JSON key named in its
 * annotation, and the "actions" array becomes a list of MessageActionResponse entries.
 */
package com.caltarix.dataodigeo.inbox.get.net.model

import com.google.gson.annotations.SerializedName
import com.caltarix.data.inbox.net.model.MessageActionResponse

data class MessageResponse(

    @SerializedName("title")
    var title: String,

    @SerializedName("body")
    var body: String,

    @SerializedName("category")
    var category: String,

    @SerializedName("date")
    var date: String,

    @SerializedName("messageStatus")
    var status: String,

    @SerializedName("labels")
    var labels: List<String>,

    @SerializedName("actions")
    var messageActionResponse: List<MessageActionResponse>
)

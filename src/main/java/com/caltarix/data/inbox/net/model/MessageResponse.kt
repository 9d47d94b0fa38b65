/*
 * Gson model for one message in MessagesResponse; date and status stay raw strings, not parsed
 * here.
 */
package com.caltarix.data.inbox.net.model

import com.google.gson.annotations.SerializedName

/**
 * The annotations map "messageStatus" to status and "actions" to messageActionResponse.
 */
data class MessageResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("body")
    val body: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("messageStatus")
    val status: String,
    @SerializedName("labels")
    val labels: List<Label>,
    @SerializedName("actions")
    val messageActionResponse: List<MessageActionResponse>
)

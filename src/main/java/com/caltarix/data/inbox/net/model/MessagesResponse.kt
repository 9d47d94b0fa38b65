/*
 * Gson model for one page from getMessages: paging fields and read, unread, archived and total
 * counts, plus messages from the "messages" key.
 */
package com.caltarix.data.inbox.net.model

import com.google.gson.annotations.SerializedName

data class MessagesResponse(
    @SerializedName("pageNum")
    var pageNum: Int,
    @SerializedName("pageSize")
    var pageSize: Int,
    @SerializedName("archivedCount")
    var archivedCount: Int,
    @SerializedName("readCount")
    var readCount: Int,
    @SerializedName("unreadCount")
    var unreadCount: Int,
    @SerializedName("totalCount")
    var totalCount: Int,
    @SerializedName("messages")
    var messageResponse: List<MessageResponse>
)

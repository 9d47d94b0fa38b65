/*
 * Result of getMessagesCount: the four MessagesResponse counts under shorter property names but
 * the same JSON keys.
 */
package com.caltarix.data.inbox.net.model

import com.google.gson.annotations.SerializedName

data class NumOfMessagesResponse(
    @SerializedName("archivedCount")
    var archived: Int,
    @SerializedName("readCount")
    var read: Int,
    @SerializedName("unreadCount")
    var unread: Int,
    @SerializedName("totalCount")
    var total: Int
)

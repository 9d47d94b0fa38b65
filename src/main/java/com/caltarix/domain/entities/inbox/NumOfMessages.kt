/*
 * Holds message counts for each status alongside a total count.
 */
package com.caltarix.domain.entities.inbox

data class NumOfMessages(
    val archivedCount: Int,
    var readCount: Int,
    val unreadCount: Int,
    val totalCount: Int
)

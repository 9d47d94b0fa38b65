/*
 * Holds one inbox message with its status, labels and the actions it offers.
 */
package com.caltarix.domain.entities.inbox

data class Message(
    val id: String,
    val title: String,
    var body: String,
    val category: String,
    val date: String,
    val status: MessageStatus,
    val labels: List<String>,
    val actions: List<MessageAction>
)

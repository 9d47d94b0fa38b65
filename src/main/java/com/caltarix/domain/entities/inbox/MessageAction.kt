/*
 * Describes one action a message offers, with its type and title.
 */
package com.caltarix.domain.entities.inbox

data class MessageAction(
    val type: MessageActionType,
    var action: String,
    val title: String
)

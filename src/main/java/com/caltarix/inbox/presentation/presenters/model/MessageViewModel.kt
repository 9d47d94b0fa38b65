/*
 * Serializable display data for one message, with its actions and labels.
 */
package com.caltarix.inbox.presentation.presenters.model

import com.caltarix.domain.entities.inbox.MessageStatus
import java.io.Serializable

data class MessageViewModel(
    val id: String,
    val title: String,
    var body: String,
    val category: String,
    val date: String,
    val status: MessageStatus,
    val labels: List<String>,
    val actions: List<MessageActionViewModel>,
    var expanded: Boolean = false
) : Serializable

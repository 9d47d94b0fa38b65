/*
 * Holds one message action's type, action string and text.
 */
package com.caltarix.inbox.presentation.presenters.model

import com.caltarix.domain.entities.inbox.MessageActionType
import java.io.Serializable

data class MessageActionViewModel(
    val actionType: MessageActionType,
    var action: String,
    val text: String
) : Serializable

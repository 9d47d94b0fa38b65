/*
 * Converts the network MessagesResponse into the domain Messages list, one Message per response
 * entry in the same order. Each entry's status string becomes a MessageStatus, its labels are
 * reduced to their text, and its actions become MessageAction values whose type is looked up by
 * MessageActionType.getEnum.
 */
package com.caltarix.data.inbox

import com.caltarix.data.inbox.net.model.Label
import com.caltarix.data.inbox.net.model.MessageActionResponse
import com.caltarix.data.inbox.net.model.MessageResponse
import com.caltarix.data.inbox.net.model.MessagesResponse
import com.caltarix.domain.entities.inbox.Message
import com.caltarix.domain.entities.inbox.MessageAction
import com.caltarix.domain.entities.inbox.MessageActionType
import com.caltarix.domain.entities.inbox.MessageStatus
import com.caltarix.domain.entities.inbox.Messages

internal class MessagesMapper : Mapper<MessagesResponse, Messages>() {
  override fun map(model: MessagesResponse): Messages {
    return Messages(parseMessages(model.messageResponse))
  }

  private fun parseMessages(messagesResponse: List<MessageResponse>): List<Message> {
    val messages = ArrayList<Message>(messagesResponse.size)
    for (message in messagesResponse) {
      messages.add(parseMessage(message))
    }
    return messages
  }

  /**
   * MessageStatus.valueOf needs the status string to equal an enum constant name exactly, case
   * included; any other value throws IllegalArgumentException and fails the whole mapping.
   */
  private fun parseMessage(message: MessageResponse): Message {
    return Message(
        message.id,
        message.title,
        message.body,
        message.category,
        message.date,
        MessageStatus.valueOf(message.status),
        parseLabels(message.labels),
        parseActions(message.messageActionResponse)
    )
  }

  /**
   * Keeps only each label's text field; the list is presized because the count is known.
   */
  private fun parseLabels(labels: List<Label>): List<String> {
    val parsedLabels = ArrayList<String>(labels.size)
    for (label in labels) {
      parsedLabels.add(label.labels)
    }
    return parsedLabels
  }

  private fun parseActions(messagesActions: List<MessageActionResponse>): List<MessageAction> {
    val actions = ArrayList<MessageAction>()
    for (messageAction in messagesActions) {
      actions.add(parseAction(messageAction))
    }
    return actions
  }

  private fun parseAction(action: MessageActionResponse): MessageAction {
    return MessageAction(
        MessageActionType.getEnum(action.actionType),
        action.action,
        action.text
    )
  }
}

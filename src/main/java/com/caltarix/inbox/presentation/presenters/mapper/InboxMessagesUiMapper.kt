package com.caltarix.inbox.presentation.presenters.mapper

import com.caltarix.domain.entities.inbox.Message
import com.caltarix.domain.entities.inbox.MessageAction
import com.caltarix.domain.entities.inbox.Messages
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.inbox.presentation.presenters.model.MessageActionViewModel
import com.caltarix.inbox.presentation.presenters.model.MessageViewModel
import com.caltarix.inbox.presentation.presenters.model.MessagesViewModel
import java.text.DateFormat

/**
 * Maps the messages one to one, keeping their order; only the date changes, to the short local
 * date format.
 */
class InboxMessagesUiMapper(private val dateHelper: DateHelperInterface) {

    fun map(messages: Messages): MessagesViewModel = MessagesViewModel(messages.messages.map(::map))

    private fun map(message: Message): MessageViewModel =
        MessageViewModel(
            id = message.id,
            title = message.title,
            body = message.body,
            category = message.category,
            date = dateHelper.parseStringDate(message.date, DateFormat.SHORT),
            status = message.status,
            labels = message.labels,
            actions = message.actions.map(::map)
        )

    private fun map(action: MessageAction): MessageActionViewModel =
        MessageActionViewModel(action.type, action.action, action.title)
}

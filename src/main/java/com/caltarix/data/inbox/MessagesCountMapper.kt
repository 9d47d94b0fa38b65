/*
 * Copies the archived, read, unread and total counts from the network response into a domain
 * NumOfMessages, in that constructor order.
 */
package com.caltarix.data.inbox

import com.caltarix.data.inbox.net.model.NumOfMessagesResponse
import com.caltarix.domain.entities.inbox.NumOfMessages

internal class MessagesCountMapper : Mapper<NumOfMessagesResponse, NumOfMessages>() {
  override fun map(model: NumOfMessagesResponse): NumOfMessages {
    return NumOfMessages(model.archived, model.read, model.unread, model.total)
  }
}

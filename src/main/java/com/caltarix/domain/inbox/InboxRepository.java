/*
 * Inbox data access contract covering the message count, the message list and per-message status
 * updates, each returned wrapped in a Result. The public modifiers are redundant on interface
 * methods.
 */
package com.caltarix.domain.inbox;

import com.caltarix.domain.core.Result;
import com.caltarix.domain.entities.inbox.MessageStatusPayload;
import com.caltarix.domain.entities.inbox.Messages;
import com.caltarix.domain.entities.inbox.NumOfMessages;

public interface InboxRepository {

    public Result<NumOfMessages> getNumOfMessages();

    public Result<Messages> getMessages();

    public Result<Boolean> setMessageStatus(String messageId, MessageStatusPayload messageStatusPayload);
}

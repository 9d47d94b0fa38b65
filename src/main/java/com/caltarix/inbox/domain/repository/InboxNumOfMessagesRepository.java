/*
 * A single obtain call that returns NumOfMessages wrapped in a Result.
 */
package com.caltarix.inbox.domain.repository;

import com.caltarix.domain.core.Result;
import com.caltarix.domain.entities.inbox.NumOfMessages;

public interface InboxNumOfMessagesRepository {
    Result<NumOfMessages> obtain();
}

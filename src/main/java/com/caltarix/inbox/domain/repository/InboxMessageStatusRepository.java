/*
 * Updates the status of the given message IDs and returns a Result<Boolean>.
 */
package com.caltarix.inbox.domain.repository;

import com.caltarix.domain.core.Result;

import java.util.List;

public interface InboxMessageStatusRepository {
    Result<Boolean> update(List<String> inboxMessageIds);
}

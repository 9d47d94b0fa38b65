/*
 * Wraps a single MessageStatus value in one payload object.
 */
package com.caltarix.domain.entities.inbox

data class MessageStatusPayload(val messageStatus: MessageStatus)

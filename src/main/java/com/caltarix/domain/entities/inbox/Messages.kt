/*
 * Wraps a list of inbox messages in one object.
 */
package com.caltarix.domain.entities.inbox

data class Messages(val messages: List<Message>)

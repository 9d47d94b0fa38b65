/*
 * Wraps an optional support queue and reports whether it exists and is open.
 */
package com.caltarix.chatbot.domain

data class CSInfo(val queue: CSQueue?) {

    fun hasValidQueue(): Boolean {
        return queue != null && queue.status == QueueStatus.OPEN
    }
}

/*
 * Holds a support queue's name together with its current status.
 */
package com.caltarix.chatbot.domain

data class CSQueue(val name: String, val status: QueueStatus)

/*
 * Looks up queue information for a key and returns the queue name only when a queue exists and is
 * open; a repository failure also yields null.
 */
package com.caltarix.chatbot.domain

import com.caltarix.domain.core.Either

class GetCSQueueInteractor(private val repository: CSInfoRepository) : suspend (String) -> String? {

    override suspend operator fun invoke(key: String): String? {
        return when (val result = repository.invoke(key)) {
            is Either.Left -> null
            is Either.Right -> processSuccess(result.value)
        }
    }

    // Name of the queue, only when it is open
    private fun processSuccess(info: CSInfo) = info.queue?.takeIf { info.hasValidQueue() }?.name
}

/*
 * Answers customer-service info requests for a booking ID from a cache first, calling the remote
 * controller only on a miss and caching only successful remote results, so a failed lookup is
 * retried on the next call.
 */
package com.caltarix.chatbot.data

import com.caltarix.chatbot.domain.CSInfo
import com.caltarix.chatbot.domain.CSInfoRepository
import com.caltarix.data.net.TLRUCache
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.error.IOError

internal class CSInfoRepositoryImpl(
    cacheSource: TLRUCache<in String, CSInfo>,
    private val remoteSource: GetCSInfoNetController
) : CSInfoRepository {
    private val cacheSource = cacheSource as TLRUCache<String, CSInfo>

    // Serves the cached info when present, otherwise fetches it remotely and caches successful results
    override suspend fun invoke(bookingId: String): Either<DomainError, CSInfo> {
        return cacheSource.get(bookingId)?.toRight() ?: run {
            val response = remoteSource(bookingId)
            // Any remote failure becomes a plain IOError, so the GraphQL message is not passed on
            // to callers.
            when (response) {
                is Either.Left -> Either.Left(IOError())
                is Either.Right -> {
                    val result = response.value
                    cacheSource.put(bookingId, result)
                    Either.Right(result)
                }
            }
        }
    }
}

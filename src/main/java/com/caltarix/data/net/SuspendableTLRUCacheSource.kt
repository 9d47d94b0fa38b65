/*
 * Adapts a TLRUCache to the suspendable source, update and clear interfaces. Each call resolves
 * its key as params, or else the optional default key. Reads wrap a live cache hit in Right and
 * turn an unresolvable key or a miss into a Left MslError. Writes with no resolvable key are
 * dropped without error.
 */
package com.caltarix.data.net

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.repositories.SuspendableClearableWithParam
import com.caltarix.domain.repositories.SuspendableSimpleSource
import com.caltarix.domain.repositories.SuspendableUpdateableWithParam

class SuspendableTLRUCacheSource<Params : Any, Data : Any>(
    private val cache: TLRUCache<Params, Data>,
    private val defaultKey: Params? = null
) :
    SuspendableSimpleSource<Params, Either<MslError, Data>>,
    SuspendableUpdateableWithParam<Params, Data>,
    SuspendableClearableWithParam<Params> {

    override suspend fun request(params: Params?): Either<MslError, Data> {
        // Example: with defaultKey null and params null, the result is a Left with
        // INVALID_PARAMETERS and the cache is never touched.
        val key = params ?: defaultKey ?: return MslError.from(
            ErrorCode.INVALID_PARAMETERS,
            INVALID_PARAM
        ).toLeft()
        // A miss covers both an absent entry and an expired one, which cache.get also removes.
        return cache.get(key)?.toRight() ?: MslError.from(
            ErrorCode.NOT_FOUND,
            NO_CONTENT
        ).toLeft()
    }

    override suspend fun update(params: Params?, data: Data) {
        // A keyless update stores nothing and reports nothing to the caller.
        val actualKey = params ?: defaultKey ?: return
        cache.put(actualKey, data)
    }

    override suspend fun clear(params: Params?) {
        val actualKey = params ?: defaultKey
        // Without any key the whole cache is dropped
        if (actualKey != null) cache.clear(actualKey) else cache.invalidate()
    }

    companion object {
        private const val INVALID_PARAM = "Invalid parameters for TLRUCache"
        private const val NO_CONTENT = "No content for this param in cache"
    }
}

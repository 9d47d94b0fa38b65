/*
 * Exposes a TLRUCache through the blocking source, update and clear interfaces, following the same
 * rules as SuspendableTLRUCacheSource. Each call resolves its key as params, else defaultKey.
 * request returns Right with a live cached value, or a Left MslError: INVALID_PARAMETERS when no
 * key resolves, and NOT_FOUND on a miss or expiry. update ignores keyless writes, and clear drops
 * one key or, with no key at all, the whole cache.
 */
package com.caltarix.data.net

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.repositories.ClearableWithParam
import com.caltarix.domain.repositories.SimpleSource
import com.caltarix.domain.repositories.UpdateableWithParam

class TLRUCacheSource<Params : Any, Data : Any>(
    private val cache: TLRUCache<Params, Data>,
    private val defaultKey: Params? = null
) :
    SimpleSource<Params, Either<MslError, Data>>,
    UpdateableWithParam<Params, Data>,
    ClearableWithParam<Params> {

    override fun request(params: Params?): Either<MslError, Data> {
        val key = params ?: defaultKey ?: return MslError.from(
            ErrorCode.INVALID_PARAMETERS,
            INVALID_PARAM
        ).toLeft()
        // cache.get removes an expired entry as a side effect, so a NOT_FOUND result can also
        // shrink the cache.
        return cache.get(key)?.toRight() ?: MslError.from(
            ErrorCode.NOT_FOUND,
            NO_CONTENT
        ).toLeft()
    }

    override fun update(params: Params?, data: Data) {
        val actualKey = params ?: defaultKey ?: return
        cache.put(actualKey, data)
    }

    override fun clear(params: Params?) {
        val actualKey = params ?: defaultKey
        // Without any key the whole cache is dropped
        if (actualKey != null) cache.clear(actualKey) else cache.invalidate()
    }

    companion object {
        private const val INVALID_PARAM = "Invalid parameters for TLRUCache"
        private const val NO_CONTENT = "No content for this param in cache"
    }
}

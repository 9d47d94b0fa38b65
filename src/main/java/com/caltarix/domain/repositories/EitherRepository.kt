/*
 * Fetches data from an ordered list of sources, each returning either an MslError or a value, and
 * stops at the first source that succeeds. obtain walks the sources in list order and calls
 * updateSources on a success, so earlier sources are filled with that value. update and clear skip
 * the lookup and reach every source that supports them. Sources that support neither interface are
 * only ever read from.
 */
package com.caltarix.domain.repositories

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError

@Suppress("UNCHECKED_CAST")
open class EitherRepository<Params, Data>(private val sources: List<SimpleSource<Params, Either<MslError, Data>>>) {

    open fun obtain(params: Params? = null): RepositoryResult<Params, Either<MslError, Data>> {
        // Only returned as is when the list is empty; otherwise each failing source overwrites it,
        // so after all sources fail the last source's error is returned.
        var data: Either<MslError, Data> = MslError.from(ErrorCode.GENERAL_ERROR).toLeft()

        for (source in sources) {
            data = source.request(params)
            if (data is Either.Right) {
                updateSources(params, data.value, source)
                // The value is wrapped in a new Right before the loop ends.
                data = Either.Right(data.value)
            }

            if (data is Either.Right) {
                break
            }
        }

        // The params, or null, are passed back with the outcome so callers can tell which query it
        // belongs to.
        return RepositoryResult(params as Params, data)
    }

    /**
     * Writes the same data to every source that implements UpdateableWithParam, in list order.
     */
    open fun update(params: Params? = null, data: Data) {
        for (item in sources) {
            if (item is UpdateableWithParam<*, *>) {
                (item as UpdateableWithParam<Params, Data>).update(params, data)
            }
        }
    }

    /**
     * Clears every ClearableWithParam source for the given params; other sources are left as they
     * are.
     */
    open fun clear(params: Params? = null) {
        for (item in sources) {
            if (item is ClearableWithParam<*>) {
                (item as ClearableWithParam<Params>).clear(params)
            }
        }
    }

    // Stores the value in every source that comes before the one that provided it.
    private fun updateSources(params: Params?, data: Data, source: SimpleSource<Params, Either<MslError, Data>>) {
        // indexOf uses equals, so if two equal sources are in the list, the first one's position
        // is used.
        val position = sources.indexOf(source)
        if (position < 0) {
            return
        }

        for (item in sources.take(position)) {
            if (item is UpdateableWithParam<*, *>) {
                (item as UpdateableWithParam<Params, Data>).update(params, data)
            }
        }
    }
}

package com.caltarix.domain.repositories

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError

/**
 * The suspending form of EitherRepository: sources are asked in order until one answers with a
 * Right, and the sources before it are given that value.
 */
@Suppress("UNCHECKED_CAST")
open class SuspendableEitherRepository<Params, Data>(
    private val sources: List<SuspendableSimpleSource<Params, Either<MslError, Data>>>
) {

    open suspend fun obtain(params: Params? = null): RepositoryResult<Params, Either<MslError, Data>> {
        var data: Either<MslError, Data> = MslError.from(ErrorCode.GENERAL_ERROR).toLeft()

        for (source in sources) {
            data = source.request(params as Params)
            if (data is Either.Right) {
                updateSources(params, data.value, source)
                break
            }
        }

        return RepositoryResult(params as Params, data)
    }

    open suspend fun update(params: Params? = null, data: Data) {
        for (item in sources) {
            if (item is SuspendableUpdateableWithParam<*, *>) {
                (item as SuspendableUpdateableWithParam<Params, Data>).update(params as Params, data)
            }
        }
    }

    open suspend fun clear(params: Params? = null) {
        for (item in sources) {
            if (item is SuspendableClearableWithParam<*>) {
                (item as SuspendableClearableWithParam<Params>).clear(params as Params)
            }
        }
    }

    private suspend fun updateSources(
        params: Params?,
        data: Data,
        source: SuspendableSimpleSource<Params, Either<MslError, Data>>
    ) {
        for (item in sources.take(sources.indexOf(source))) {
            if (item is SuspendableUpdateableWithParam<*, *>) {
                (item as SuspendableUpdateableWithParam<Params, Data>).update(params as Params, data)
            }
        }
    }
}

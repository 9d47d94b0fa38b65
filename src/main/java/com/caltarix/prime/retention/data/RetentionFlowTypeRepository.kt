/*
 * Hands the cache source and then the remote source, in that order, to
 * SuspendableEitherRepository, keyed by Unit and yielding either an MslError or a
 * PrimeRetentionFlowType.
 */
package com.caltarix.prime.retention.data

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.repositories.SuspendableEitherRepository
import com.caltarix.domain.repositories.SuspendableSimpleSource
import com.caltarix.prime.retention.domain.PrimeRetentionFlowType

internal class RetentionFlowTypeRepository(
    cacheSource: SuspendableSimpleSource<Unit, Either<MslError, PrimeRetentionFlowType>>,
    remoteSource: SuspendableSimpleSource<Unit, Either<MslError, PrimeRetentionFlowType>>
) : SuspendableEitherRepository<Unit, PrimeRetentionFlowType>(listOf(cacheSource, remoteSource))

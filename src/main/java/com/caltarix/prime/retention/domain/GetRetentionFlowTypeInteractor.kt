/*
 * A no-argument suspend function that obtains the retention flow type from the repository and
 * returns the Either held in the result's data field.
 */
package com.caltarix.prime.retention.domain

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.repositories.SuspendableEitherRepository

class GetRetentionFlowTypeInteractor(
    private val retentionFlowTypeRepository: SuspendableEitherRepository<Unit, PrimeRetentionFlowType>
) : suspend () -> Either<MslError, PrimeRetentionFlowType> {
    override suspend operator fun invoke(): Either<MslError, PrimeRetentionFlowType> =
        retentionFlowTypeRepository.obtain().data
}

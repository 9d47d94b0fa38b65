/*
 * Adapts the net controller to the SuspendableSimpleSource contract. The Unit key is ignored, and
 * each request goes straight to getRetentionFlowType, so a Left passes through unchanged.
 */
package com.caltarix.prime.retention.data.sources

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.repositories.SuspendableSimpleSource
import com.caltarix.prime.retention.domain.PrimeRetentionFlowType
import com.caltarix.prime.retention.domain.net.RetentionFlowTypeNetController

class RetentionFlowTypeSource(
    private val netController: RetentionFlowTypeNetController
) : SuspendableSimpleSource<Unit, Either<MslError, PrimeRetentionFlowType>> {
    override suspend fun request(unit: Unit): Either<MslError, PrimeRetentionFlowType> =
        netController.getRetentionFlowType()
}

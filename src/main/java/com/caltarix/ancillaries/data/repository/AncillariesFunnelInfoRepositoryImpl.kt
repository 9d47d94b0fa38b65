/*
 * Keeps and returns the AncillariesFunnelInfo held by a CheckinMicroFunnelInfoSource, and reports
 * a read that fails as a left AncillariesFunnelInfoNotSetError.
 */
package com.caltarix.ancillaries.data.repository

import com.caltarix.ancillaries.data.datasources.CheckinMicroFunnelInfoSource
import com.caltarix.ancillaries.domain.entity.common.AncillariesFunnelInfo
import com.caltarix.ancillaries.domain.entity.error.AncillariesFunnelInfoNotSetError
import com.caltarix.ancillaries.domain.entity.error.InvalidBookingIdError
import com.caltarix.ancillaries.domain.repository.common.AncillariesFunnelInfoRepository
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight

class AncillariesFunnelInfoRepositoryImpl(
    val source: CheckinMicroFunnelInfoSource
) : AncillariesFunnelInfoRepository {

    /**
     * Always returns right Unit after add, so this method never produces the InvalidBookingIdError
     * side of its return type.
     */
    override fun update(data: AncillariesFunnelInfo): Either<InvalidBookingIdError, Unit> {
        source.add(data)
        return Unit.toRight()
    }

    override fun obtain(): Either<AncillariesFunnelInfoNotSetError, AncillariesFunnelInfo> {
        // Any unsuccessful result, whatever its cause, is reported as not set.
        val result = source.request(Unit)
        return if (result.isSuccess) result.get().toRight() else AncillariesFunnelInfoNotSetError().toLeft()
    }

    override fun clear() = source.clear()
}

/*
 * Reads the ancillaries funnel info from its repository and returns the result unchanged. The
 * error side is narrowed to AncillariesFunnelInfoNotSetError while the class still fits the
 * function type with DomainError.
 */
package com.caltarix.ancillaries.domain.interactor.common

import com.caltarix.ancillaries.domain.entity.common.AncillariesFunnelInfo
import com.caltarix.ancillaries.domain.entity.error.AncillariesFunnelInfoNotSetError
import com.caltarix.ancillaries.domain.repository.common.AncillariesFunnelInfoRepository
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.DomainError

class GetAncillariesFunnelInfoInteractor(
    private val ancillariesFunnelInfoRepo: AncillariesFunnelInfoRepository
) : () -> Either<DomainError, AncillariesFunnelInfo> {
    override fun invoke(): Either<AncillariesFunnelInfoNotSetError, AncillariesFunnelInfo> = ancillariesFunnelInfoRepo.obtain()
}

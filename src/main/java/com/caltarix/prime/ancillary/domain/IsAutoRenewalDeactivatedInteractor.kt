/*
 * Reports whether autorenewal is switched off for a membership that has an expiration date.
 */
package com.caltarix.prime.ancillary.domain

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.prime.AutorenewalInfo
import com.caltarix.domain.repositories.EitherRepository

class IsAutoRenewalDeactivatedInteractor(
    private val autorenewalInfoRepository: EitherRepository<Unit, AutorenewalInfo>
) {
    /**
     * A Left result counts as not deactivated. A Right with a non-empty expirationDate and
     * isAutorenewalEnabled false gives true, and an empty expirationDate gives false.
     */
    operator fun invoke(): Boolean = when (val autorenewalInfo = autorenewalInfoRepository.obtain().data) {
        is Either.Left -> false
        is Either.Right -> autorenewalInfo.value.let { it.expirationDate.isNotEmpty() && !it.isAutorenewalEnabled }
    }
}

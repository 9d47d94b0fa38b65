package com.caltarix.prime.hometab.domain.interactor

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError

/**
 * Turns the auto-renewal of a membership back on.
 */
interface EnableRenewal {
    suspend operator fun invoke(membershipId: String): Either<MslError, Boolean>
}

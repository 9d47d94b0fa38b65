package com.caltarix.guidedlogin.enterpassword.domain.interactor

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError

/**
 * Asks for the password-recovery email of an account.
 */
interface RequestForgotPasswordInteractor {
    suspend fun recover(email: String): Either<MslError, Unit>
}

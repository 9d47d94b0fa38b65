/*
 * Runs the email status lookup on the IO dispatcher and hands back its Either result.
 */
package com.caltarix.guidedlogin.enteremail.domain.interactor

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.di.common.IoDispatcher
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.repositories.SimpleRepository
import com.caltarix.guidedlogin.enteremail.domain.model.EmailStatusModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CheckEmailStatusInteractor(
    @IoDispatcher private val backgroundDispatcher: CoroutineDispatcher,
    private val repository: SimpleRepository<String, Either<MslError, EmailStatusModel>>
) {

    suspend fun checkEmailStatus(email: String): Either<MslError, EmailStatusModel> =
        withContext(backgroundDispatcher) {
            // If the repository's Result has a null payload, a general error Left is returned
            // instead, so callers always get a value.
            repository.obtain(email).payload ?: MslError.from(ErrorCode.GENERAL_ERROR).toLeft()
        }
}

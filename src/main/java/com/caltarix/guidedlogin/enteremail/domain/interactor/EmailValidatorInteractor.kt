/*
 * Checks whether a string is a valid email by passing it to MailValidator.validateField on the IO
 * dispatcher, suspending the caller until the check returns.
 */
package com.caltarix.guidedlogin.enteremail.domain.interactor

import com.caltarix.domain.di.common.IoDispatcher
import com.caltarix.domain.validators.MailValidator
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class EmailValidatorInteractor(
    private val mailValidator: MailValidator,
    @IoDispatcher private val backgroundDispatcher: CoroutineDispatcher
) {

    suspend fun isValidMail(mail: String): Boolean = withContext(backgroundDispatcher) {
        mailValidator.validateField(mail)
    }
}

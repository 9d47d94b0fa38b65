/*
 * Checks a password with PasswordValidator on the injected IO dispatcher, suspending the caller
 * and returning the validator's boolean.
 */
package com.caltarix.guidedlogin.enterpassword.domain.interactor

import com.caltarix.domain.di.common.IoDispatcher
import com.caltarix.domain.validators.PasswordValidator
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class PasswordValidatorInteractor(
    private val passwordValidator: PasswordValidator,
    @IoDispatcher private val backgroundDispatcher: CoroutineDispatcher,
) {
    suspend fun isValidPassword(password: String): Boolean {
        return withContext(backgroundDispatcher) { passwordValidator.validateField(password) }
    }
}

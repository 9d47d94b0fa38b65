/*
 * Turns an optional MslError into a localized message for the login screens.
 */
package com.caltarix.guidedlogin.common.presentation.model

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError

class ErrorMessageMapper(
    private val localizablesInterface: GetLocalizablesInterface
) {

    fun map(e: MslError? = null): String {
        // Only AUTH_000 gets its own text. A null error, a null code or any other code falls to
        // the generic key.
        return when (e?.errorCode) {
            ErrorCode.AUTH_000 -> {
                localizablesInterface.getString("sso_signin_error_password_email_incorrect")
            }
            else -> {
                localizablesInterface.getString("sso_error_wrong")
            }
        }
    }
}

/*
 * When stored credentials exist but hold no SSO token, logs in again through the executor and
 * stores the token that comes back. The class is itself a function that takes a fail callback. The
 * callback runs only when the returned token reads "invalid", after the credentials have been
 * removed.
 */
package com.caltarix.login

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.session.CredentialsInterface
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.login.UserToken
import com.caltarix.domain.login.LoginOrigin
import com.caltarix.domain.login.TokenControllerInterface
import com.caltarix.domain.login.UserNetControllerInterface

class SsoTokenMigrationInteractor(
    private val sessionController: SessionController,
    private val tokenControllerInterface: TokenControllerInterface,
    private val userNetController: UserNetControllerInterface,
    private val executor: Executor
) : (() -> Unit) -> Unit {

    override fun invoke(failCallback: () -> Unit) {
        // With no credentials, or with a non-empty SSO token already present, nothing happens and
        // the callback is not called.
        sessionController.credentials?.let { credentials ->
            if (credentials.ssoToken.isNullOrEmpty()) {
                // The first lambda performs the login and the second receives its Either result.
                executor.enqueueAndDispatch(
                    { performSsoLogin(credentials) },
                    { loginResult ->
                        when (loginResult) {
                            is Either.Left -> {}
                            is Either.Right -> {
                                // The token is stored before the check, so even "invalid" is saved
                                // before the credentials are cleared.
                                tokenControllerInterface.updateSsoToken(loginResult.value.token)
                                if (loginResult.value.token == "invalid") {
                                    sessionController.removeCredentials()
                                    failCallback()
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    private fun performSsoLogin(ci: CredentialsInterface): Either<MslError, UserToken> {
        // The login sends the stored user, the token controller's current token, the credential
        // type value and the splash origin.
        return userNetController.login(ci.user, tokenControllerInterface.getToken(), ci.getCredentialTypeValue(), LoginOrigin.SPLASH.value)
    }
}

/*
 * Registers a new password account by building a User from the given email, password and
 * subscription flag and passing it to the user net controller through the executor. A successful
 * result stores credentials and user info in the session controller before the listener hears of
 * it. A failure is routed to one of two listener callbacks by its error code.
 */
package com.caltarix.domain.login

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.session.CredentialsInterface
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.data.net.listener.OnAuthRequestDataListener
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.user.User

class RegisterPasswordInteractor(
    private val userNetController: UserNetControllerInterface,
    private val sessionController: SessionController,
    private val executor: Executor
) {

    fun registerUserPassword(listener: OnAuthRequestDataListener<User>, email: String, password: String, subscribe: Boolean?) {
        val user = User(email, password, User.Source.REGISTERED, subscribe)
        // The network call is the executor's work lambda. Its Either result is handled in the
        // trailing callback, with Left holding the error and Right the registered user.
        executor.enqueueAndDispatch({userNetController.registerUser(user)}) { result ->
            when (result) {
                is Either.Left -> handleError(listener, result.value)
                is Either.Right -> handleSuccess(listener, password, result.value)
            }
        }
    }

    private fun handleSuccess(listener: OnAuthRequestDataListener<User>, password: String, user: User) {
        // The stored password is the one the caller supplied, not a value taken from the returned
        // user.
        sessionController.saveCredentials(user.email, password, "", CredentialsInterface.CredentialsType.PASSWORD)
        sessionController.saveUserInfo(user.userId, "", "", user.email, user.status)
        listener.onResponse(user)
    }

    private fun handleError(listener: OnAuthRequestDataListener<User>, error: MslError) {
        // Only AUTH_000 goes to onAuthError. Every other code reaches onError along with the
        // error's message.
        if (error.errorCode === ErrorCode.AUTH_000) {
            listener.onAuthError()
        } else {
            listener.onError(error, error.message)
        }
    }
}

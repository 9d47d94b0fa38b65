/*
 * Registers a new user with an email and password and reports the outcome to an auth listener. The
 * network call and the handling of its Either result are both given to the executor. On success
 * the password credentials and user info are stored in the session controller and then the
 * listener gets the user. On failure the error is routed to either the listener's auth-error or
 * general-error callback.
 */
package com.caltarix.interactors

import com.caltarix.data.net.listener.OnAuthRequestDataListener
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.session.CredentialsInterface
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.user.User
import com.caltarix.domain.login.UserNetControllerInterface

class RegisterPasswordInteractor(
    private val userNetController: UserNetControllerInterface,
    private val sessionController: SessionController,
    private val executor: Executor
) {

    fun registerUserPassword(
        listener: OnAuthRequestDataListener<User>,
        email: String,
        password: String,
        optIn: Boolean?
    ) {
        val user = User(email, password, User.Source.REGISTERED, optIn)
        executor.enqueueAndDispatch(
            { userNetController.registerUser(user) },
            { result ->
                when (result) {
                    is Either.Left -> handleError(listener, result.value as MslError)
                    is Either.Right -> handleSuccess(listener, password, result.value)
                }
            }
        )
    }

    private fun handleSuccess(listener: OnAuthRequestDataListener<User>, password: String, user: User) {
        // Credentials and user info are saved before onResponse, so code reacting to the listener
        // already finds the session filled in.
        sessionController.saveCredentials(user.email, password, "", CredentialsInterface.CredentialsType.PASSWORD)
        sessionController.saveUserInfo(user.userId, "", "", user.email, user.status)
        listener.onResponse(user)
    }

    private fun handleError(listener: OnAuthRequestDataListener<User>, e: MslError) {
        // Only AUTH_000 counts as an auth error; every other code goes to onError with the error's
        // message.
        if (e.errorCode == ErrorCode.AUTH_000) {
            listener.onAuthError()
        } else {
            listener.onError(e, e.message)
        }
    }
}

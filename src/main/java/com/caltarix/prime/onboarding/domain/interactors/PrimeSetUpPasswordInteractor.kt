/*
 * Sets a new password with a reset token, then logs in with the same credentials and returns
 * whether the login produced a user. invoke blocks the calling thread. It sends the reset, then
 * turns the listener-based login into a suspended coroutine inside runBlocking, and
 * OnLoginResponse resumes it. await runs the same blocking work on the injected dispatcher, which
 * is IO by default.
 */
package com.caltarix.prime.onboarding.domain.interactors

import com.caltarix.domain.adapter.ExposedLoginInteractor
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.data.net.listener.OnRequestDataListener
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.user.User
import com.caltarix.domain.login.LoginOrigin
import com.caltarix.domain.login.UserNetControllerInterface

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class PrimeSetUpPasswordInteractor(
        private val userNetControllerInterface: UserNetControllerInterface,
        private val loginInteractor: ExposedLoginInteractor,
        private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    operator fun invoke(email: String, passwordToken: String, password: String): Boolean {
        // No result is read from the reset call, so only the login outcome decides the returned
        // Boolean.
        userNetControllerInterface.resetPasswordUser(password, passwordToken)
        // Blocks until the callback-based login completes
        return runBlocking {
            // The coroutine stays suspended until the listener resumes the continuation, and
            // runBlocking holds the thread for that whole time.
            suspendCancellableCoroutine<Either<MslError, User>> { continuation ->
                loginInteractor.login(
                        email = email,
                        password = password,
                        name = null,
                        surname = null,
                        profile = null,
                        tag = "password",
                        locale = LoginOrigin.PRIMER_SETUP_PASSWORD.value,
                        listener = OnLoginResponse(continuation)
                )
            }
        } is Either.Right
    }

    suspend fun await(email: String, passwordToken: String, password: String): Boolean = withContext(ioDispatcher) {
        invoke(email, passwordToken, password)
    }

    /**
     * Each callback resumes the continuation. A user arrives as Right and an error as Left, and
     * the error message string is dropped.
     */
    class OnLoginResponse(private val continuable: CancellableContinuation<Either<MslError, User>>) : OnRequestDataListener<User> {

        override fun onResponse(user: User) = continuable.resume(user.toRight())

        override fun onError(error: MslError, message: String) = continuable.resume(error.toLeft())
    }
}

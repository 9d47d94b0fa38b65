/*
 * Turns the listener-based forgotten-password request into a suspending call that returns an
 * Either. The request runs on the IO dispatcher. The coroutine suspends until one listener
 * callback fires. The ok callback resumes with Right(Unit). Every failure callback goes through
 * one helper that resumes with a general MslError on the Left, so callers cannot tell the failure
 * kinds apart.
 */
package com.caltarix.injector.adapter.guidedlogin.password

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.guidedlogin.enterpassword.domain.interactor.RequestForgotPasswordInteractor
import com.caltarix.interactors.RequestForgottenPasswordInteractor
import com.caltarix.presenter.listeners.UserRequestForgottenPasswordListener
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine

class ForgotPasswordAdapter(
    private val forgottenPasswordInteractor: RequestForgottenPasswordInteractor
) : RequestForgotPasswordInteractor {
    /**
     * withContext moves the work to Dispatchers.IO, and suspendCancellableCoroutine keeps the
     * caller suspended until the listener resumes the continuation.
     */
    override suspend fun recover(email: String): Either<MslError, Unit> = withContext(Dispatchers.IO) {
        suspendCancellableCoroutine { continuation ->
            forgottenPasswordInteractor.requestForgottenPassword(object : UserRequestForgottenPasswordListener {
                // This is the only path that produces a Right.
                override fun onUserRequestForgottenPasswordOk() {
                    continuation.resume(Unit.toRight())
                }

                override fun onUserRequestForgottenPasswordFail() {
                    continuation.onForgotPasswordError()
                }

                // The message argument is ignored, so an inactive account gives the same general
                // error as any other failure.
                override fun onAccountInactive(message: String?) {
                    continuation.onForgotPasswordError()
                }

                // isInactive is not read; all six failure callbacks end in the same Left.
                override fun onUserNameError(isInactive: Boolean) {
                    continuation.onForgotPasswordError()
                }

                override fun onUserDoesNotExist() {
                    continuation.onForgotPasswordError()
                }

                override fun onUserRequestForgottenPasswordFailTryFacebookOrGoogle(message: String?) {
                    continuation.onForgotPasswordError()
                }

                override fun onUserAuthError() {
                    continuation.onForgotPasswordError()
                }
            }, email)
        }
    }

    /**
     * A continuation may be resumed only once, so the interactor must call at most one listener
     * method per request.
     */
    private fun CancellableContinuation<Either<MslError, Unit>>.onForgotPasswordError() {
        resume(MslError.from(ErrorCode.GENERAL_ERROR).toLeft())
    }
}

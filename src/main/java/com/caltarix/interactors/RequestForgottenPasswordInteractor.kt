/*
 * Asks the backend to send a password-reset email, after first checking the address format
 * locally. Input that fails the check is reported through onUserNameError and never reaches the
 * network. Otherwise the request runs on the executor, and its Either result is split between
 * handleSuccess, which handles the boolean answer, and handleFailure, which handles error codes.
 */
package com.caltarix.interactors

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.login.UserNetControllerInterface
import com.caltarix.presenter.listeners.UserRequestForgottenPasswordListener
import com.caltarix.tools.CheckerTool

class RequestForgottenPasswordInteractor(
    private val mUserNetController: UserNetControllerInterface, private val executor: Executor
) {
    fun requestForgottenPassword(
        listener: UserRequestForgottenPasswordListener,
        email: String
    ) {
        // A malformed email returns here without enqueuing anything, so no network call is made.
        if (!validateUsernameFormat(email)) {
            listener.onUserNameError(true)
            return
        }

        executor.enqueueAndDispatch({
            mUserNetController.requestForgottenPassword(email)
        }) { result ->
            when (result) {
                is Either.Left -> handleFailure(result.value, listener, email)
                is Either.Right -> handleSuccess(result.value, listener)
            }
        }
    }

    private fun handleSuccess(response: Boolean, listener: UserRequestForgottenPasswordListener) {
        // A Right result can still carry false, which is reported as the same generic failure as
        // an unrecognised error code.
        if (response) {
            listener.onUserRequestForgottenPasswordOk()
        } else {
            listener.onUserRequestForgottenPasswordFail()
        }
    }

    private fun handleFailure(
        error: MslError,
        listener: UserRequestForgottenPasswordListener,
        username: String
    ) {
        when (error.errorCode) {
            // The username passed back here is the email that passed validation.
            ErrorCode.AUTH_008 -> listener.onUserRequestForgottenPasswordFailTryFacebookOrGoogle(username)
            ErrorCode.AUTH_000 -> listener.onUserAuthError()
            ErrorCode.STA_011 -> listener.onAccountInactive(username)
            ErrorCode.FND_000, ErrorCode.FND_001 -> listener.onUserDoesNotExist()
            else -> listener.onUserRequestForgottenPasswordFail()
        }
    }

    fun validateUsernameFormat(username: String): Boolean {
        return CheckerTool.checkEmail(username)
    }
}

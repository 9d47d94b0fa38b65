/*
 * Validates a password change, either from the signed-in user's current password or from a
 * mail-and-token pair, and then resets the password remotely, logs in again with the new one and
 * stores the resulting credentials. Both public variants go through one private changePassword,
 * which checks the inputs in a fixed order and reports only the first failure to the listener. The
 * reset and the follow-up login run in the block queued on the executor, and the dispatch callback
 * either saves the credentials or maps the error to a listener call.
 */
package com.caltarix.interactors

import com.caltarix.data.entity.changepassword.ChangePasswordModel
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.session.CredentialsInterface
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.login.UserToken
import com.caltarix.domain.login.LoginOrigin
import com.caltarix.domain.login.UserNetControllerInterface
import com.caltarix.presenter.listeners.OnChangePasswordListener
import com.caltarix.tools.CheckerTool

class ChangePasswordInteractor(
    private val userNetControllerInterface: UserNetControllerInterface,
    internal val sessionController: SessionController,
    private val executor: Executor
) {

    /**
     * Computed once at construction from the credentials held then, so later session changes are
     * not reflected; true only for Facebook or Google credentials.
     */
    val isSocialNetworkAccount: Boolean = sessionController.credentials != null
            && (CredentialsInterface.CredentialsType.FACEBOOK == sessionController.credentials.type
                || CredentialsInterface.CredentialsType.GOOGLE == sessionController.credentials.type)

    /**
     * The current-password variant takes the user from the stored session credentials, while the
     * deep-link variant uses the mail and token from the link and has no current password.
     */
    fun changePassword(changePasswordModel: ChangePasswordModel, listener: OnChangePasswordListener) {
        when (changePasswordModel) {
            is ChangePasswordModel.FromCurrentPassword -> changePassword(
                sessionController.credentials.user,
                changePasswordModel.currentPassword,
                null,
                changePasswordModel.newPassword,
                changePasswordModel.repeatNewPassword,
                listener
            )
            is ChangePasswordModel.FromDeepLink -> changePassword(
                changePasswordModel.mail,
                null,
                changePasswordModel.token,
                changePasswordModel.newPassword,
                changePasswordModel.repeatNewPassword,
                listener
            )
        }
    }

    private fun executeResetPassword(user: String, newPassword: String, token: String?): Either<MslError, UserToken> {
        // The login is attempted only after a successful reset, and a reset failure is returned
        // unchanged, so the caller sees either the reset error or the login outcome.
        return when (val resetResult = userNetControllerInterface.resetPasswordUser(newPassword, token)) {
            is Either.Left -> resetResult
            is Either.Right -> userNetControllerInterface.login(
                user, newPassword, PASSWORD_TYPE_LOGIN, LoginOrigin.CHANGE_PASSWORD.value
            )
        }
    }

    private fun changePassword(
        user: String,
        currentPassword: String? = null,
        token: String? = null,
        newPassword: String,
        repeatNewPassword: String?,
        listener: OnChangePasswordListener
    ) {
        // Social accounts and token-based resets skip both current-password checks below.
        val canChangePasswordDirectly = !(isSocialNetworkAccount || token != null)

        if (!isValidPassword(currentPassword) && canChangePasswordDirectly) {
            listener.onCurrentPasswordInvalidFormat()
        } else if (canChangePasswordDirectly && !validateCurrentPassword(currentPassword!!)) {
            listener.onCurrentPasswordWrong()
        } else if (!isValidPassword(newPassword)) {
            listener.onNewPasswordInvalidFormat()
        } else if (!isValidPassword(repeatNewPassword)) {
            listener.onRepeatPasswordInvalidFormat()
        } else if (!passwordMatch(newPassword, repeatNewPassword)) {
            listener.onPasswordDoesNotMatch()
        } else {
            executor.enqueueAndDispatch(
                { executeResetPassword(user, newPassword, token) },
                { result ->
                    when (result) {
                        is Either.Right -> {
                            // The token from the fresh login is stored with type PASSWORD, so a
                            // former social account is recorded as a password account from now on.
                            sessionController.saveCredentials(
                                user, newPassword, result.value.token, CredentialsInterface.CredentialsType.PASSWORD
                            )
                            listener.onSuccess()
                        }
                        is Either.Left -> {
                            // AUTH_000 gets its own callback; every other error code goes to the
                            // generic onError.
                            if (result.value.errorCode == ErrorCode.AUTH_000) {
                                listener.onAuthError()
                            } else {
                                listener.onError()
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Null or empty fails before CheckerTool is consulted.
     */
    private fun isValidPassword(password: String?) = (password != null && password.isNotEmpty()
        && CheckerTool.checkPassword(password))

    private fun passwordMatch(password: String?, otherPassword: String?) = password == otherPassword

    /**
     * With no stored credentials this compares against null and so always fails.
     */
    private fun validateCurrentPassword(password: String) = password == sessionController.credentials?.password

    companion object {
        private const val PASSWORD_TYPE_LOGIN = "password"
    }
}

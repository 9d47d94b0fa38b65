/*
 * Deletes the user's account through the network controller on the executor and reports the
 * outcome to an auth-data listener. Both success and failure wipe all session data before the
 * listener is called, so the user is logged out locally whatever the server answers. An AUTH_000
 * failure goes to onAuthError, and any other failure goes to onError.
 */
package com.caltarix.interactors

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.data.net.listener.OnAuthRequestDataListener
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.login.UserNetControllerInterface

class RemoveAccountInteractor(
    private val executor: Executor,
    private val userNetController: UserNetControllerInterface,
    private val sessionController: SessionController
) {

    fun removeAccount(listener: OnAuthRequestDataListener<Boolean>) {
        executor.enqueueAndDispatch({ userNetController.deleteUser() }) { result ->
            when (result) {
                is Either.Left -> {
                    val error = result.value
                    // The session is cleared before the listener is notified, so the listener
                    // already sees an empty session.
                    sessionController.removeAllData()
                    if (error.errorCode == ErrorCode.AUTH_000) {
                        listener.onAuthError()
                    } else {
                        listener.onError(error, error.message)
                    }
                }
                is Either.Right -> {
                    val response = result.value
                    sessionController.removeAllData()
                    listener.onResponse(response)
                }
            }
        }
    }
}

/*
 * Refreshes the user session on invoke, but only when the session controller reports a logged-in
 * user; the network refresh runs as a task queued on the executor rather than on the calling
 * thread.
 */
package com.caltarix.data.login

import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.login.RefreshTokenNetControllerInterface

class RefreshTokenInteractor(
    private val executor: Executor,
    private val refreshTokenNetController: RefreshTokenNetControllerInterface,
    private val sessionController: SessionController
) : () -> Unit {

    override fun invoke() {
        // A logged-out session skips the refresh entirely and nothing is queued.
        if (sessionController.isLoggedIn()) {
            executor.enqueueAndExecute {
                refreshTokenNetController.refreshUserSession()
            }
        }
    }
}

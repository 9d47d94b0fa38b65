/*
 * Registers or removes the current user's visit on the server through the executor, which runs the
 * network call and then dispatches its folded result. Login runs only if the session holds
 * credentials or the user info shows pending mail confirmation; logout has no such check. A
 * failure of either call records a non-fatal plus the method label and user id, then invokes the
 * listener's error callback.
 */
package com.caltarix.interactors

import com.caltarix.data.net.controllers.VisitUserNetController
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.core.session.entity.UserStatus
import com.caltarix.domain.entities.error.MslError
import com.caltarix.presenter.listeners.VisitUserListener

class VisitUserInteractor(
    private val visitUserNetController: VisitUserNetController,
    private val sessionController: SessionController,
    private val crashlyticsController: CrashlyticsController,
    private val executor: Executor
) {

    private fun isUserLoggedOrPendingConfirmation(): Boolean {
        return isUserLogged() || userAccountIsPending()
    }

    private fun isUserLogged(): Boolean {
        return (sessionController.credentials != null)
    }

    @JvmOverloads
    fun loginVisitUser(listener: VisitUserListener? = null) {
        // Both calls dereference userInfo with !!, so they throw if credentials exist without user
        // info.
        if (isUserLoggedOrPendingConfirmation()) {
            executor.enqueueAndDispatch({
                visitUserNetController.loginVisitUser(sessionController.userInfo!!.userId)
            }) {
                it.fold({ onLoginError(listener, "PUT") }, {
                    listener?.onVisitInteractionFinished()
                })
            }
        }
    }

    fun logoutVisitUser(visitUserListener: VisitUserListener) {
        executor.enqueueAndDispatch({
            visitUserNetController.logoutVisitUser(sessionController.userInfo!!.userId)
        }) {
            it.fold({ onLoginError(visitUserListener, "DELETE") }, {
                visitUserListener.onVisitInteractionFinished()
            })

        }
    }

    /**
     * The listener is nullable because loginVisitUser may be called without one. The method label
     * tells the login failure from the logout one.
     */
    private fun onLoginError(listener: VisitUserListener? = null, method: String) {
        crashlyticsController.trackNonFatal(Exception("VisitUser", Throwable("VisitUser")))
        crashlyticsController.setString("method", method)
        crashlyticsController.setLong("userId", sessionController.userInfo!!.userId)
        listener?.onVisitInteractionError()
    }

    private fun userAccountIsPending(): Boolean {
        return sessionController.userInfo != null
            && sessionController.userInfo!!.userStatus == UserStatus.PENDING_MAIL_CONFIRMATION
    }

}

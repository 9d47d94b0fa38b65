/*
 * Turns a callback-style login request into a result for a suspended coroutine. Success loads the
 * user data on the interactor's executor, then resumes. Failure reports a non-fatal to crashlytics
 * and resumes with the error as a Left.
 */
package com.caltarix.home.sync

import com.caltarix.data.net.listener.OnRequestDataListener
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.session.CredentialsInterface
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.user.User
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class SyncInteractorLaunchLoginInlinedSuspendCancellableCoroutineLambda1(
	private val cont: CancellableContinuation<Either<MslError, User>>,
	private val syncInteractor: SyncInteractor,
	@Suppress("UnusedPrivateMember")
	private val credentialsInterface: CredentialsInterface,
	@Suppress("UnusedPrivateMember")
	private val source: String
) : OnRequestDataListener<User> {

	// After a successful login the user data is loaded on the executor before resuming
	override fun onResponse(user: User) {
		// Resuming inside the queued task keeps the caller suspended until getDataUserImpl has
		// finished.
		syncInteractor.executor.enqueueAndExecute {
			cont.resume(
				syncInteractor.getDataUserImpl()
			)
		}
	}

	override fun onError(mslError: MslError, message: String) {
		// Only the error's message is wrapped, so the reported stack trace starts here.
		syncInteractor.crashlyticsController.trackNonFatal(Exception(mslError.message))
		// The error path resumes straight away on the callback's thread, without the executor.
		cont.resume(mslError.toLeft())
	}
}

/*
 * A no-argument callback that, when invoked, calls the interactor's getDataUserImpl and resumes
 * the stored continuation with that result.
 */
package com.caltarix.domain.home.sync

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class SyncInteractorLaunchLoginUserResultOnResponseClosure(
    private val cont: CancellableContinuation<Either<MslError, Boolean>>,
    private val interactor: SyncInteractor,
) : () -> Unit {
    override fun invoke() {
        // Resuming a continuation twice throws, so this callback must run at most once.
        cont.resume(interactor.getDataUserImpl())
    }
}

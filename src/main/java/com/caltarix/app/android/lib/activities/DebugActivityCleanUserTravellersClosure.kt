/*
 * A suspend function over a CoroutineScope that drives DebugActivity's user DAO, network
 * controller and sync interactor.
 */
package com.caltarix.app.android.lib.activities

import com.caltarix.domain.core.Either
import kotlinx.coroutines.CoroutineScope

// Clears the current user's travellers and synchronizes once the update succeeds
internal class DebugActivityCleanUserTravellersClosure(
    private val activity: DebugActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.userDBDAO.currentUser?.run {
            userTravellerList = emptyList()
            // A Left result is ignored, and nothing runs when currentUser is null.
            when (activity.userNetController.updateUser(this)) {
                is Either.Left -> Unit
                is Either.Right -> activity.syncInteractor.synchronizeDataBlocking()
            }
        }
    }
}

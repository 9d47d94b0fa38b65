/*
 * A suspend function object that ignores its CoroutineScope argument and returns getDataUser's
 * result for the captured credentials, typed only as Any?.
 */
package com.caltarix.home.sync

import com.caltarix.domain.core.session.CredentialsInterface
import kotlinx.coroutines.CoroutineScope

class SyncInteractorSynchronizeDataInlinedLetLambda1(
	private val credentialsInterface: CredentialsInterface,
	private val syncInteractor: SyncInteractor
) : suspend (CoroutineScope) -> Any? {

	override suspend fun invoke(scope: CoroutineScope): Any? =
		syncInteractor.getDataUser(credentialsInterface)
}

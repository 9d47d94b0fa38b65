/*
 * Reports a successful trip import, with the login and Prime flags sent as "true" or "false"
 * strings. The event is built and sent inside work handed to the executor.
 */
package com.caltarix.tracking.interactors

import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.interactors.IsPrimeTrackingAttributeInteractor
import com.caltarix.tracking.AttributeTracks
import com.caltarix.tracking.EventTracks
import com.caltarix.tracking.TrackerManager

class TrackImportTripSuccessInteractor(
	private val executor: Executor,
	private val sessionController: SessionController,
	private val isPrimeUserInteractor: IsPrimeTrackingAttributeInteractor,
	private val appsFlyerTracker: TrackerManager,
) : () -> Unit {

	override fun invoke() {
		executor.enqueueAndExecute {
			val eventParameters = hashMapOf(
				AttributeTracks.LOGGED to isLoggedIn(),
				AttributeTracks.PRIME_USER to isPrimeUser(),
			)
			// The event goes to every tracker in this TrackerManager's list, not to a single
			// backend.
			appsFlyerTracker.trackEvent(EventTracks.MYTRIPS_IMPORT_TRIP_SUCCESS_EVENT, eventParameters)
			eventParameters
		}
	}

	/**
	 * Both flags are read inside the queued job, not at the time invoke is called.
	 */
	private fun isLoggedIn() = sessionController.isLoggedIn().toString()

	private fun isPrimeUser() = isPrimeUserInteractor.invoke().toString()
}

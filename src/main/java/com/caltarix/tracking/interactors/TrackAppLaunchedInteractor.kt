/*
 * Records an app-launch event whose login and notification flags are sent as "true" or "false"
 * strings. The event is built and sent through the tracker manager inside work handed to the
 * executor.
 */
package com.caltarix.tracking.interactors

import com.caltarix.domain.core.Executor
import com.caltarix.tracking.AttributeTracks
import com.caltarix.tracking.EventTracks
import com.caltarix.tracking.TrackerManager

class TrackAppLaunchedInteractor(
	private val executor: Executor,
	private val trackerManager: TrackerManager,
) : (Boolean, Boolean) -> Unit {
	override fun invoke(
		isLogged: Boolean,
		notificationsEnabled: Boolean,
	) {
		executor.enqueueAndExecute {
			val eventParameters = hashMapOf(
				AttributeTracks.LOGGED to isLogged.toString(),
				AttributeTracks.NOTIFICATIONS_ENABLED to notificationsEnabled.toString(),
			)
			trackerManager.trackEvent(EventTracks.APP_LAUNCH, eventParameters)
			// The block ends by yielding the attribute map.
			eventParameters
		}
	}
}

/*
 * Fans each call out to every tracker in list order. The event overload without attributes passes
 * each tracker a new empty map.
 */
package com.caltarix.tracking

class TrackerManager(private val trackers: List<Tracker>) {

	fun initTrackers() {
		trackers.forEach { it.initTracker() }
	}

	fun trackScreen(screen: ScreenTracks) {
		trackers.forEach { it.trackScreen(screen) }
	}

	fun trackEvent(
		event: EventTracks,
		attributes: Map<AttributeTracks, String>,
	) {
		trackers.forEach {
			it.trackEvent(event, attributes)
		}
	}

	fun trackEvent(
		event: EventTracks,
	) {
		trackers.forEach {
			it.trackEvent(event, mutableMapOf())
		}
	}
}

/*
 * Defines the contract each analytics backend implements; initialization is optional and does
 * nothing unless overridden.
 */
package com.caltarix.tracking

interface Tracker {

	fun initTracker() {
	}

	fun trackScreen(screenTracked: ScreenTracks)

	fun trackEvent(eventTracked: EventTracks, tracks: Map<AttributeTracks, String> = emptyMap())

	companion object {
		const val IATA_SEPARATOR = "-"
		const val SEGMENT_SEPARATOR = "/"
	}
}

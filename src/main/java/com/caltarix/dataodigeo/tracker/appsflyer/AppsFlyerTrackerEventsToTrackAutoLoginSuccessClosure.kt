package com.caltarix.dataodigeo.tracker.appsflyer

import com.caltarix.tracking.EventTracks

internal class AppsFlyerTrackerEventsToTrackAutoLoginSuccessClosure(
    private val appsFlyerTracker: AppsFlyerTracker,
) : Function1<EventTracks, Unit> {
    /**
     * Forwards each tracked event to AppsFlyerTracker unchanged; it adds no filtering of its own.
     */
    override fun invoke(eventTracks: EventTracks): Unit {
        appsFlyerTracker.trackEventToAppsFlyer(eventTracks)
    }
}

/*
 * Presenter for the unavailable check-in card. Its work starts in the constructor, and afterwards
 * it only records clicks for analytics.
 */
package com.caltarix.checkin.view

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController

class CheckInUnavailablePresenter(
    view: View,
    getLocalizablesInteractor: GetLocalizablesInterface,
    private val trackerController: TrackerController
) {
    /**
     * The View must be ready when the presenter is built, because showWidget is called with
     * localized strings and the load event is tracked right away.
     */
    init {
        view.showWidget(
            getLocalizablesInteractor.getString(BOARDING_PASS_UNAVAILABLE_TITLE),
            getLocalizablesInteractor.getString(BOARDING_PASS_UNAVAILABLE_DESCRIPTION)
        )
        trackerController.trackAnalyticsEvent("/A_app/mytrips/details/", "checkin_status", LABEL_CHECKIN_STATUS_ONLOAD_NOT_AVAILABLE)
    }

    /**
     * Clicks only send an analytics event and lead to no other action.
     */
    fun onUnavailableCheckinClick() {
        trackerController.trackAnalyticsEvent("/A_app/mytrips/details/", "checkin_status", LABEL_CHECKIN_STATUS_CLICKED_NOT_AVAILABLE)
    }

    interface View {
        fun showWidget(title: String, description: String)
    }
}

/*
 * Shows the generic unavailable boarding pass widget and records check-in status analytics, both
 * when it loads and when it is clicked.
 */
package com.caltarix.checkin.presentation.presenter

import com.caltarix.checkin.presentation.tracking.LABEL_CHECKIN_STATUS_CLICKED_NOT_AVAILABLE
import com.caltarix.checkin.presentation.tracking.LABEL_CHECKIN_STATUS_ONLOAD_NOT_AVAILABLE
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController

class CheckInUnavailablePresenter(
    view: View,
    getLocalizablesInteractor: GetLocalizablesInterface,
    private val trackerController: TrackerController
) {

    /**
     * Construction has side effects: the view is filled with the localized title and description
     * and the on-load event is tracked at once, so the view must accept showWidget before this
     * presenter is built. The view and localizables are not kept as fields.
     */
    init {
        view.showWidget(
            title = getLocalizablesInteractor.getString("boarding_pass_generic_unavailable_title"),
            description = getLocalizablesInteractor.getString(
                "boarding_pass_generic_unavailable_description"
            )
        )
        trackerController.trackAnalyticsEvent(
            "/A_app/mytrips/details/",
            "checkin_status",
            LABEL_CHECKIN_STATUS_ONLOAD_NOT_AVAILABLE
        )
    }

    /**
     * Uses the same path and category as the on-load event and differs only in its label.
     */
    fun onUnavailableCheckinClick() {
        trackerController.trackAnalyticsEvent(
            "/A_app/mytrips/details/",
            "checkin_status",
            LABEL_CHECKIN_STATUS_CLICKED_NOT_AVAILABLE
        )
    }

    interface View {
        fun showWidget(title: String, description: String)
    }
}

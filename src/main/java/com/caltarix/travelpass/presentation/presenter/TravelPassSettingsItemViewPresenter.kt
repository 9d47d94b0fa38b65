/*
 * Backs a settings entry that leads to the certificates flow. On init it renders a title and
 * tooltip from localized strings into a weakly held view. On resume it sends a load event only
 * when the A/B controller allows the travel pass. Starting the flow navigates to the certificates
 * page and then tracks the click.
 */
package com.caltarix.travelpass.presentation.presenter

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.navigation.Page
import com.caltarix.travelpass.presentation.model.TextToolTipUiModel
import com.caltarix.travelpass.presentation.model.TravelPassUiModel
import com.caltarix.travelpass.presentation.tracker.LABEL_ACTION_CLICK
import com.caltarix.travelpass.presentation.tracker.LABEL_CERTIFICATES_ONLOAD
import java.lang.ref.WeakReference

class TravelPassSettingsItemViewPresenter(
    private val view: WeakReference<View>,
    private val localizables: GetLocalizablesInterface,
    private val covidCertsPage: Page<Void?>,
    private val abTest: ABTestController,
    private val trackerController: TrackerController
) {

    fun initPresenter() {
        renderData()
    }

    fun onResumed() {
        trackLoad()
    }

    private fun trackLoad() {
        // The load event depends on the A/B check. The click event in trackTravelPassClick does
        // not.
        if (abTest.shouldShowTravelPass()) {
            trackerController.trackAnalyticsEvent("my_area", "covid19-certificates", LABEL_CERTIFICATES_ONLOAD)
        }
    }

    private fun renderData() {
        view.get()?.renderModel(
            TravelPassUiModel(
                localizables.getString("profile_test_results"),
                TextToolTipUiModel(localizables.getString("profile_test_description"))
            )
        )
    }

    fun startTravelPassFlow() {
        // The page takes no data, so null is passed.
        covidCertsPage.navigate(null)
        trackTravelPassClick()
    }

    private fun trackTravelPassClick() {
        trackerController.trackAnalyticsEvent("my_area", "covid19-certificates", LABEL_ACTION_CLICK)
    }

    interface View {
        fun renderModel(travelPassUiModel: TravelPassUiModel)
    }
}

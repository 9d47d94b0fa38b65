/*
 * Prepares the flight status web screen: it shows a localized loading dialog, then loads a status
 * URL built with the analytics client id and a header flag.
 */
package com.caltarix.presentation.flightstatus

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.interactors.provider.GetFlightStatusUrlInteractor

class FlightStatusViewPresenter(
    private val view: View,
    private val getFlightStatusUrlInteractor: GetFlightStatusUrlInteractor,
    private val getLocalizablesInteractor: GetLocalizablesInteractor,
    private val trackingControllerInterface: TrackerController
) {

    interface View {
        fun showWaitingDialog(message: String)
        fun loadUrl(url: String)
    }

    companion object {
        /**
         * Localization key looked up for the waiting dialog text.
         */
        const val LOADINGVIEWCONTROLLER_MESSAGE_LOADING = "loadingviewcontroller_message_loading"
    }

    /**
     * The dialog is shown before the URL is requested and loaded; shouldShowBackButton is passed
     * on as showHeader.
     */
    fun initView(shouldShowBackButton: Boolean) {
        val message = getLocalizablesInteractor.getString(LOADINGVIEWCONTROLLER_MESSAGE_LOADING)
        view.showWaitingDialog(message)
        view.loadUrl(getFlightStatusUrlInteractor.getUrl(cid = analyticsId, showHeader = shouldShowBackButton))
    }

    /**
     * Read from the tracker on each access rather than stored.
     */
    private val analyticsId: String
        get() = trackingControllerInterface.obtainAnalyticsClientId()
}

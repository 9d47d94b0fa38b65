/*
 * Fills the signed-out account header from localized texts; the join button logs an analytics
 * event and then asks the view to navigate.
 */
package com.caltarix.presentation.myaccount

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.myaccount.mapper.MyAccountHeaderSignedOutMapper
import com.caltarix.presentation.myaccount.model.MyAccountHeaderSignedOutModel

class MyAccountHeaderSignedOutPresenter(
    private val view: View,
    private val trackerControllerInterface: TrackerController,
    private val getLocalizablesInteractor: GetLocalizablesInteractor
) {

    fun initPresenter() {
        // A new mapper is built on every call, and it reads its texts through the localizables
        // interactor each time.
        val mapper: MyAccountHeaderSignedOutMapper = MyAccountHeaderSignedOutMapper(
            getLocalizablesInteractor
        )
        view.populateView(mapper.map())
    }

    fun onJoinButtonClick() {
        // The user label is fixed as data_local rather than derived from credentials.
        trackerControllerInterface.trackAnalyticsEvent(
            "my_area",
            "join_now_clicks",
            "data_local"
        )
        view.navigateToJoinUs()
    }

    interface View {
        fun navigateToJoinUs()
        fun populateView(uiModel: MyAccountHeaderSignedOutModel)
    }
}

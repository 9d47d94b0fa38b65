/*
 * Builds the account screen model once the prime membership status arrives from the executor. It
 * also reports a screen view keyed by login state and reveals the travel pass item when the A/B
 * test allows it. The methods do not depend on each other, and each reads credential state at the
 * time it runs.
 */
package com.caltarix.presentation.myaccount

import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Executor
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.interactors.CheckUserCredentialsInteractor
import com.caltarix.presentation.myaccount.mapper.MyAccountViewUiModelMapper
import com.caltarix.presentation.myaccount.model.MyAccountViewUiModel

class MyAccountPresenter(
    private val view: View,
    private val mapper: MyAccountViewUiModelMapper,
    private val trackerControllerInterface: TrackerController,
    private val checkUserCredentialsInteractor: CheckUserCredentialsInteractor,
    private val getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    private val configuration: Configuration,
    private val executor: Executor,
    private val abTest: ABTestController
) {

    fun initPresenter() {
        // The login flag is read inside the callback, so it reflects the state when the status
        // arrives, not when the load was requested.
        executor.enqueueAndDispatch(getPrimeMembershipStatusInteractor) { primeMembershipStatus ->
            view.populateView(
                mapper.map(
                    checkUserCredentialsInteractor.isUserLogin(),
                    primeMembershipStatus,
                    configuration.brandVisualName
                )
            )
        }
    }

    fun trackScreen() {
        // Login is checked first and inactivity only for logged-in users. Logged in and inactive
        // gives myinfo_pending, logged in and active gives myinfo_logged, and not logged in gives
        // myinfo_sso whatever the inactivity.
        if (checkUserCredentialsInteractor.isUserLogin()) {
            if (checkUserCredentialsInteractor.isUserInactive()) {
                trackerControllerInterface.trackAnalyticsScreen("/A_app/myinfo_pending/")
            } else {
                trackerControllerInterface.trackAnalyticsScreen("/A_app/myinfo_logged/")
            }
        } else {
            trackerControllerInterface.trackAnalyticsScreen("/A_app/myinfo_sso/")
        }
    }

    fun showTravelPassIfAvailable() {
        if (shouldShowTravelPass()) {
            view.showTravelPassItem()
        }
    }

    private fun shouldShowTravelPass(): Boolean = abTest.shouldShowTravelPass()

    interface View {
        fun populateView(uiModel: MyAccountViewUiModel)
        fun showTravelPassItem()
    }
}

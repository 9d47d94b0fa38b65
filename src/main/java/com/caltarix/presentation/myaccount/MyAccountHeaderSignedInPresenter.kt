/*
 * Loads the signed-in user's profile in the background and shows it in the account header, both on
 * first display and on refresh. Its call-to-action records an analytics event and then opens the
 * login page.
 */
package com.caltarix.presentation.myaccount

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Executor
import com.caltarix.domain.navigation.Page
import com.caltarix.myaccount.entity.UserProfile
import com.caltarix.myaccount.interactor.GetUserProfileInteractor
import com.caltarix.presentation.myaccount.mapper.MyAccountHeaderUiModelMapper
import com.caltarix.presentation.myaccount.model.MyAccountHeaderUiModel

class MyAccountHeaderSignedInPresenter(
    private val view: View,
    private val mapper: MyAccountHeaderUiModelMapper,
    private val getUserProfileInteractor: GetUserProfileInteractor,
    private val executor: Executor,
    private val loginPage: Page<Void>,
    private val trackerControllerInterface: TrackerController
) {

    fun onViewInit() {
        loadUserData()
    }

    fun onRefresh() {
        loadUserData()
    }

    /**
     * A null profile is ignored, so the view keeps whatever it showed last. Each call enqueues a
     * separate load whose non-null result populates the view.
     */
    private fun loadUserData() {
        executor.enqueueAndDispatch(getUserProfileInteractor) { userProfile: UserProfile? ->
            userProfile?.let {
                view.populateView(mapper.map(userProfile))
            }
        }
    }

    fun onLoginCtaClick() {
        trackerControllerInterface.trackAnalyticsEvent(
            "configuration_screen",
            "app_options",
            "log_in_prime_click"
        )
        loginPage.navigate(null)
    }

    interface View {
        fun populateView(uiModel: MyAccountHeaderUiModel)
    }
}

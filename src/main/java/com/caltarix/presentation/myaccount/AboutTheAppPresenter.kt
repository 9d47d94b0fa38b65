/*
 * Drives the about-the-app screen. It fills the view with a model mapped once at construction, and
 * on each of three clicks logs an analytics event before navigating or sharing. The event action
 * comes from userCurrentStatus, a cached state that checkUserStatus must fill in first; until then
 * every event reports local.
 */
package com.caltarix.presentation.myaccount

import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Executor
import com.caltarix.domain.interactors.CheckUserCredentialsInteractor
import com.caltarix.domain.navigation.Page
import com.caltarix.presentation.myaccount.mapper.AboutTheAppUiModelMapper
import com.caltarix.presentation.myaccount.model.AboutTheAppUiModel
import com.caltarix.presentation.myaccount.model.UserCurrentStatus
import com.caltarix.share.ShareTheAppAdapterInterface

class AboutTheAppPresenter(
    private val view: View,
    private val termsAndConditionsPage: Page<Void>,
    private val appRatePage: Page<Void>,
    mapper: AboutTheAppUiModelMapper,
    private val trackerController: TrackerController,
    private val checkUserCredentialsInteractor: CheckUserCredentialsInteractor,
    private val getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    private val executor: Executor,
    private val shareTheAppAdapter: ShareTheAppAdapterInterface
) {
    /**
     * Mapped only once here, so later changes to the mapper's inputs do not show up until a new
     * presenter is built.
     */
    private val uiModel: AboutTheAppUiModel = mapper.map()
    private var userCurrentStatus: UserCurrentStatus = UserCurrentStatus.Local

    fun initPresenter() {
        view.populateView(uiModel)
    }

    /**
     * Inactive users are set to Pending at once, while logged-in users are resolved
     * asynchronously, so clicks made before the callback still track the earlier status. If
     * neither check matches, the status is left as it was rather than reset to Local.
     */
    fun checkUserStatus() {
        when {
            checkUserCredentialsInteractor.isUserInactive() -> userCurrentStatus = UserCurrentStatus.Pending
            checkUserCredentialsInteractor.isUserLogin() -> executor.enqueueAndDispatch(
                getPrimeMembershipStatusInteractor
            ) {
                userCurrentStatus = if (it.isPrime) UserCurrentStatus.Prime else UserCurrentStatus.Logged
            }
        }
    }

    private fun trackAction(actionTag: String) {
        val action = "data_${getActionFromUserStatus()}"
        trackerController.trackAnalyticsEvent("my_area", action, actionTag)
    }

    /**
     * For example, Pending yields pending_validation, which trackAction turns into
     * data_pending_validation.
     */
    private fun getActionFromUserStatus() = when (userCurrentStatus) {
        UserCurrentStatus.Logged -> "logged"
        UserCurrentStatus.Local -> "local"
        UserCurrentStatus.Prime -> "prime"
        UserCurrentStatus.Pending -> "pending_validation"
    }

    fun onTermsAndConditionsClicked() {
        trackAction("terms_and_conditions_clicks")
        termsAndConditionsPage.navigate(null)
    }

    fun onShareTheAppClicked() {
        trackAction("share_the_app_clicks")
        shareTheAppAdapter.shareProfile()
    }

    fun onEnjoyingTheAppClicked() {
        trackAction("give_feedback_clicks")
        appRatePage.navigate(null)
    }

    interface View {
        fun populateView(uiModel: AboutTheAppUiModel)
    }
}

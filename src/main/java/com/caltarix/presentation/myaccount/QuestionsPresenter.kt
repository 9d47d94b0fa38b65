/*
 * Builds the help and questions screen and reacts to its taps. initPresenter fills the view from
 * the mapper, using an A/B flag. It then checks prime membership in the background to show or hide
 * the contact-us section. checkUserStatus sets userCurrentStatus, and every tap handler records it
 * in its analytics action before it navigates or calls the view. Taps made before checkUserStatus
 * runs, or before its background result arrives, are tracked as "local".
 */
package com.caltarix.presentation.myaccount

import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Executor
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.interactors.CheckUserCredentialsInteractor
import com.caltarix.domain.navigation.Page
import com.caltarix.helpcenter.CreateHelpCenterUrlInteractor
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.myaccount.mapper.QuestionsUiModelMapper
import com.caltarix.presentation.myaccount.model.QuestionsUiModel
import com.caltarix.presentation.myaccount.model.UserCurrentStatus

class QuestionsPresenter(
    private val view: View,
    private val mapper: QuestionsUiModelMapper,
    private val webviewPage: Page<Map<String, String>>,
    private val contactUsPage: Page<Void>,
    private val trackerController: TrackerController,
    private val checkUserCredentialsInteractor: CheckUserCredentialsInteractor,
    private val getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    getLocalizablesInteractor: GetLocalizablesInteractor,
    private val executor: Executor,
    private val abTestController: ABTestController,
    createHelpCenterUrlInteractor: CreateHelpCenterUrlInteractor
) {

    /**
     * Starts as Local and stays Local when the user is neither inactive nor logged in, because
     * checkUserStatus changes it only in those two branches.
     */
    private var userCurrentStatus: UserCurrentStatus = UserCurrentStatus.Local
    /**
     * Worked out once, when the presenter is built, and reused on every help-center tap.
     */
    private val helpCenterUrl = createHelpCenterUrlInteractor()
    /**
     * Read once at construction, and later rewritten on each COVID-19 tap.
     */
    private val alertCOVID19Url: String = getLocalizablesInteractor.getString("aboutoptionsmodule_about_option_covid_info_url")

    fun initPresenter() {
        // The flag is read on every init, so the mapped model can differ between inits if the A/B
        // result changes.
        view.populateView(mapper.map(abTestController.shouldShowNewProfilePreferencesCOVID19()))
        showOrHideContactUsSection()
    }

    fun checkUserStatus() {
        // The inactive check comes first, so an inactive user is marked Pending even if they also
        // count as logged in.
        if (checkUserCredentialsInteractor.isUserInactive()) {
            userCurrentStatus = UserCurrentStatus.Pending
        } else if (checkUserCredentialsInteractor.isUserLogin()) {
            // The status is set inside the callback, so until the membership result is delivered
            // it keeps its old value.
            executor.enqueueAndDispatch(getPrimeMembershipStatusInteractor) { primeMembershipStatus ->
                userCurrentStatus =
                    if (primeMembershipStatus.isPrime) UserCurrentStatus.Prime else UserCurrentStatus.Logged
            }
        }
    }

    private fun showOrHideContactUsSection() {
        // The section's visibility depends only on prime membership, not on userCurrentStatus, so
        // it does not need checkUserStatus to have run.
        executor.enqueueAndDispatch(getPrimeMembershipStatusInteractor) { primeMembershipStatus ->
            if (primeMembershipStatus.isPrime) {
                view.showContactUsSection()
            } else {
                view.hideContactUsSection()
            }
        }
    }

    private fun trackAction(label: String) {
        // For example, a Prime user tapping help center sends action "data_prime" with label
        // "help_center_clicks".
        trackerController.trackAnalyticsEvent("my_area", "data_${getActionFromUserStatus()}", label)
    }

    private fun getActionFromUserStatus(): String {
        return when (userCurrentStatus) {
            UserCurrentStatus.Local -> "local"
            UserCurrentStatus.Logged -> "logged"
            UserCurrentStatus.Prime -> "prime"
            // The when has no else branch, so adding a UserCurrentStatus value makes this fail to
            // compile until it gets a tracking name.
            UserCurrentStatus.Pending -> "pending_validation"
        }
    }

    fun onHelpCenterClicked() {
        trackAction("help_center_clicks")
        webviewPage.navigate(mapOf("URL_web" to helpCenterUrl))
    }

    fun onContactUsClicked() {
        trackAction("contact_us_clicks")
        // The page takes a Void payload, so null is the only argument it can receive.
        contactUsPage.navigate(null)
    }

    fun onAlertCOVID19Clicked() {
        trackAction("alert_covid19_clicks")
        // Puts the query before each "#/", so "…/faq#/covid" becomes
        // "…/faq?disablechat=true#/covid". A URL without "#/" is passed on unchanged.
        val disableChatToworry = alertCOVID19Url.replace(HASH_MARK_SEPARATOR, INTERFACE_NATIVE_AND_DISABLE_CHAT + HASH_MARK_SEPARATOR)

        webviewPage.navigate(mapOf("URL_web" to disableChatToworry))
    }

    fun onChatbotClicked() {
        trackAction("chatbot")
        view.triggerChatbotAction()
    }

    interface View {
        fun populateView(model: QuestionsUiModel)
        fun showContactUsSection()
        fun hideContactUsSection()
        fun triggerChatbotAction()
    }

    companion object {
        private const val HASH_MARK_SEPARATOR = "#/"
        private const val INTERFACE_NATIVE_AND_DISABLE_CHAT = "?disablechat=true"
    }
}

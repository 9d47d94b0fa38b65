/*
 * Fills the COVID contact-us screen with four localized texts and sends analytics events for its
 * back and show-number actions. Both tracking methods share one action label, which is worked out
 * again from membership and credential state on every call. That means each event reflects the
 * user's state at the moment of the click. The title goes to the navigator and the texts go to the
 * view.
 */
package com.caltarix.presentation.myaccount

import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.interactors.CheckUserCredentialsInteractor
import com.caltarix.presentation.myaccount.model.ContactUsCOVIDUiModel
import com.caltarix.presenter.BasePresenter
import com.caltarix.presenter.BaseViewInterface
import com.caltarix.presenter.contracts.navigators.ContactUsNavigatorInterface

class AboutContactUsCOVIDViewPresenter(
    view: View,
    cuni: ContactUsNavigatorInterface,
    private val getLocalizablesInterface: GetLocalizablesInterface,
    private val trackerController: TrackerController,
    private val checkUserCredentialsInteractor: CheckUserCredentialsInteractor,
    private val getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor
) : BasePresenter<AboutContactUsCOVIDViewPresenter.View, ContactUsNavigatorInterface>(
    view,
    cuni
) {

    /**
     * Because of the !!, calling this while navigator is null throws. By contrast, initOneCMSTexts
     * uses ?. and simply does nothing when there is no view.
     */
    fun setActionBarTitle(title: String) {
        navigator!!.setNavigationTitle(title)
    }

    fun initOneCMSTexts() {
        view?.populateView(
            ContactUsCOVIDUiModel(
                getLocalizablesInterface.getString("contactusviewcontroller_top_widget_disclaimer_header"),
                getLocalizablesInterface.getString("contactusviewcontroller_top_widget_disclaimer_title"),
                getLocalizablesInterface.getString("contactusviewcontroller_top_widget_disclaimer_description"),
                getLocalizablesInterface.getString("contactusviewcontroller_top_widget_disclaimer_cta_show_number")
            )
        )
    }

    fun trackGoBack() {
        trackerController.trackAnalyticsEvent("contact_us_help_center", trackingAction, "go_back")
    }

    fun trackShowPhoneClick() {
        trackerController.trackAnalyticsEvent("contact_us_help_center", trackingAction, "help_center_num_open")
    }

    /**
     * The checks run in priority order and the first match wins. A prime member who is also
     * inactive reports data_prime, and a non-prime inactive user reports data_pending_validation
     * even when logged in. The prime status interactor is invoked synchronously each time this
     * property is read.
     */
    private val trackingAction: String
        private get() = when {
            getPrimeMembershipStatusInteractor().isPrime -> "data_prime"
            checkUserCredentialsInteractor.isUserInactive() -> "data_pending_validation"
            checkUserCredentialsInteractor.isUserLogin() -> "data_logged"
            else -> "data_local"
        }

    interface View : BaseViewInterface {
        fun populateView(uiModel: ContactUsCOVIDUiModel)
    }
}

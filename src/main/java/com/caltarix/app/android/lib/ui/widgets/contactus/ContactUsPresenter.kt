/*
 * Drives the contact-us widget. initialize fetches the prime membership status through the
 * executor, and its callback picks the prime or non-prime mapper, stores the model and pushes it
 * to the view, hiding rows whose values are null. The click handlers read that stored model, so
 * they must run only after the callback has set it; otherwise the lateinit field throws. Each
 * click sends an analytics event whose action is worked out again from the interactors at click
 * time.
 */
package com.caltarix.app.android.lib.ui.widgets.contactus

import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Executor
import com.caltarix.domain.entities.prime.PrimeMembershipStatus
import com.caltarix.domain.interactors.CheckUserCredentialsInteractor
import com.caltarix.interactors.GetLocalizablesInteractor

class ContactUsPresenter(
    private val view: View,
    private val trackerController: TrackerController,
    private val getLocalizablesInteractor: GetLocalizablesInteractor,
    private val getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    private val executor: Executor,
    private val checkUserCredentialsInteractor: CheckUserCredentialsInteractor
) {

    private var isPrime: Boolean = false
    private lateinit var uiModel: ContactUsWidgetUiModel

    interface View {
        fun populateView(viewModel: ContactUsWidgetUiModel)
        fun hidePhoneAbroad()
        fun hidePhoneAbroadFees()
        fun callCustomerSupport(phone: String)
    }

    fun initialize() {
        executor.enqueueAndDispatch<PrimeMembershipStatus>(getPrimeMembershipStatusInteractor) { primeMembershipStatus ->
            isPrime = primeMembershipStatus.isPrime
            val isPrimeContactUsNumberFound = !getLocalizablesInteractor.isLocalizableNotFound(
                "prime_callcenterphone_phone"
            )
            // The prime mapper is used only when the user is prime and the prime phone key
            // resolves. For example, a prime user whose key is missing gets the non-prime texts.
            uiModel = if (isPrime && isPrimeContactUsNumberFound) {
                ContactUsPrimeUiModelMapper(getLocalizablesInteractor).map()
            } else {
                ContactUsNonPrimeUiModelMapper(getLocalizablesInteractor).map()
            }
            view.populateView(uiModel)
            if (uiModel.phoneAbroadNumber == null) {
                view.hidePhoneAbroad()
            }
            // Fees stay hidden for prime users even when the non-prime model carries them.
            if (isPrime || uiModel.phoneAbroadFees == null) {
                view.hidePhoneAbroadFees()
            }
        }
    }

    fun onPhoneClick() {
        sendAnalyticsEvent("help_center_num_open")
        view.callCustomerSupport(uiModel.phoneNumber)
    }

    fun onAbroadPhoneClick() {
        sendAnalyticsEvent("phone_bottom_clicks")
        // No call is placed when the abroad number was not found.
        uiModel.phoneAbroadNumber?.let { view.callCustomerSupport(it) }
    }

    private fun sendAnalyticsEvent(label: String) {
        trackerController.trackAnalyticsEvent(CONTENT_CATEGORY, trackingAction, label)
    }

    /**
     * The first matching case wins, so prime outranks inactive, which outranks logged in. This
     * calls the membership interactor again instead of reading the isPrime field.
     */
    private val trackingAction: String
        get() = when {
            getPrimeMembershipStatusInteractor().isPrime -> "data_prime"
            checkUserCredentialsInteractor.isUserInactive -> "data_pending_validation"
            checkUserCredentialsInteractor.isUserLogin -> "data_logged"
            else -> "data_local"
        }

    companion object {
        private const val CONTENT_CATEGORY = "contact_us_help_center"
    }
}

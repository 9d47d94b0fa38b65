/*
 * Drives the membership registration screen from setup through subscription. initPresenter stores
 * the booking, travellers, contact email and step, then asks the executor for the user's
 * subscription status and fills the form from its callback. On subscribe, the selected traveller
 * is saved as the membership receiver, and then a subscription is added to the booking. Logged-in
 * or inactive users add it by user; others must first pass the password check. One shared listener
 * turns the add-subscription outcome into view updates, tracking events and localized error
 * messages.
 */
package com.caltarix.prime.registration.presentation

import com.caltarix.bookingflow.interactor.AddSubscriptionInteractor
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.Result
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.prime.MembershipReceiver
import com.caltarix.domain.entities.prime.UserSubscriptionStatus
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.tracking.MembershipPurchaseTrackingData
import com.caltarix.domain.prime.AddSubscriptionListener
import com.caltarix.domain.prime.entities.MembershipOfferAddProduct
import com.caltarix.domain.interactors.CheckUserCredentialsInteractor
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.usecases.Callback
import com.caltarix.presentation.prime.model.MembershipPurchaseTraveller
import com.caltarix.prime.registration.presentation.model.PrimeRegistrationFreeTrialUiMapper
import com.caltarix.prime.registration.presentation.model.PrimeRegistrationUiModel
import com.caltarix.prime.subscription.domain.interactors.GetUserSubscriptionStatusInteractor
import com.caltarix.prime.subscription.domain.interactors.SetMembershipPurchaseTrackingInteractor
import com.caltarix.prime.subscription.domain.interactors.UpdateMembershipReceiverInteractor
import com.caltarix.prime.subscription.presentation.tracking.PrimeFunnelFreeTrialTracker
import com.caltarix.tools.CheckerTool

class PrimeRegistrationPresenter(
    private val view: View,
    private val updateMembershipReceiverInteractor: UpdateMembershipReceiverInteractor,
    private val checkUserCredentialsInteractor: CheckUserCredentialsInteractor,
    private val freeTrialUiMapper: PrimeRegistrationFreeTrialUiMapper,
    private val trackerController: TrackerController,
    private val getLocalizablesInteractor: GetLocalizablesInterface,
    private val addSubscriptionInteractor: AddSubscriptionInteractor,
    private val setMembershipPurchaseTrackingInteractor: SetMembershipPurchaseTrackingInteractor,
    private val webViewPage: Page<String>,
    private val GetUserSubscriptionStatusInteractor: GetUserSubscriptionStatusInteractor,
    private val executor: Executor,
    private val benefitsPage: Page<Void>,
    private val exposedPrimeFreeTrialTracker: PrimeFunnelFreeTrialTracker
) {

    /**
     * Stays 0 until initPresenter runs; it is sent with every add-subscription request.
     */
    private var bookingId: Long = 0
    /**
     * Assigned only in checkPriceSelected, so the invalid-password branch and the terms link throw
     * UninitializedPropertyAccessException if they run before the status callback.
     */
    private lateinit var membershipUiModel: PrimeRegistrationUiModel
    /**
     * Starts at the first traveller and is never bounds-checked here, so with an empty traveller
     * list membershipReceiver fails on index 0.
     */
    private var selectedTravellerIndex = 0
    private lateinit var step: Step
    private var email: String = ""
    private var userTravellerList = listOf<MembershipPurchaseTraveller>()

    /**
     * Shared by both addSubscription calls in onSubscribeClick; success records ADDED, hides the
     * loading dialog and closes the screen with the returned cart.
     */
    private val addSubscriptionListener = object : AddSubscriptionListener {
        override fun onSuccess(shoppingCart: ShoppingCart) {
            setMembershipPurchaseTrackingInteractor.save(MembershipPurchaseTrackingData.SubscriptionAdded.ADDED)
            view.hideLoadingDialog()
            view.closeScreenWithSubscriptionAdded(shoppingCart)
        }

        // Error codes are mapped to specific messages in handleMSLError.
        override fun onError(mslError: MslError) {
            handleMSLError(mslError)
        }

        override fun onGeneralError() {
            view.showError(getLocalizablesInteractor.getString("sso_error_server"))
        }

        override fun onOutdatedBookingId() {
            view.showOutdatedBookingId()
        }
    }

    /**
     * Recomputed on each access from the currently selected traveller, so a selection change takes
     * effect on the next subscribe click.
     */
    private val membershipReceiver: MembershipReceiver
        get() {
            return userTravellerList[selectedTravellerIndex].run {
                // Logged-in or inactive users get a receiver without a password; otherwise the
                // password currently in the view is attached.
                if (checkUserCredentialsInteractor.isUserLoggedOrInactive) {
                    MembershipReceiver(name, lastName)
                } else {
                    MembershipReceiver(name, lastName, view.getPassword())
                }
            }
        }

    /**
     * Must run before any other call, since it sets the state the rest reads; step defaults to
     * PASSENGER.
     */
    fun initPresenter(
        bookingId: Long,
        userTravellerList: List<MembershipPurchaseTraveller>,
        contactEmail: String,
        step: Step = Step.PASSENGER
    ) {
        this.bookingId = bookingId
        this.email = contactEmail
        this.userTravellerList = userTravellerList
        this.step = step
        // The form is filled later, from the executor callback, not within this call.
        mapViewModel()
        trackScreen()
    }

    private fun trackScreen() {
        exposedPrimeFreeTrialTracker.trackPrimeRegistrationScreen()
    }

    private fun mapViewModel() {
        // The unwrapped status supplies the subscription price that the mapper needs.
        executor.enqueueAndDispatch(GetUserSubscriptionStatusInteractor) { result -> checkPriceSelected(result.get()) }
    }

    private fun checkPriceSelected(status: UserSubscriptionStatus) {
        // The model is kept for later use: the password error text and the disclaimer link.
        this.membershipUiModel = freeTrialUiMapper.map(userTravellerList, this.email, status.subscriptionPrice)
        view.populateMembershipForm(membershipUiModel)
    }

    fun onSubscribeClick() {
        // Shown before the receiver update; the success path of addSubscriptionListener hides it
        // again.
        view.showLoadingDialog()
        updateMembershipReceiverInteractor.execute(membershipReceiver, object : Callback<Void?> {
            override fun onComplete(result: Result<Void?>) {
                // Which add path runs depends only on the credential state at completion time.
                if (checkUserCredentialsInteractor.isUserLoggedOrInactive) {
                    // A logged-in or inactive user is added by user, so only the booking id and
                    // step are sent.
                    addSubscriptionInteractor.addSubscription(
                        MembershipOfferAddProduct.ByUser(bookingId = bookingId, step = step),
                        addSubscriptionListener
                    )
                } else if (validateUsernameAndPasswordFormat(view.getPassword())) {
                    // The contact email and password are sent alongside the booking id and step.
                    addSubscriptionInteractor.addSubscription(
                        bookingId,
                        email,
                        view.getPassword(),
                        step,
                        addSubscriptionListener
                    )
                }
            }
        })
    }

    fun onBenefitsButtonClick() {
        benefitsPage.navigate(null)
    }

    fun setSelectedTravellerIndex(selectedTravellerIndex: Int) {
        // Fires the tracking event only when the index really changes; picking the same traveller
        // again tracks nothing.
        if (this.selectedTravellerIndex != selectedTravellerIndex) {
            exposedPrimeFreeTrialTracker.trackNewSubscriberSelected()
        }

        this.selectedTravellerIndex = selectedTravellerIndex
    }

    fun validateUsernameAndPasswordFormat(password: String): Boolean {
        // When the check succeeds, any earlier error is cleared; when it fails, a tracking event
        // fires and the model's error text is shown.
        val isValid = CheckerTool.checkPassword(password)
        if (isValid) {
            view.hidePasswordError()
        } else {
            exposedPrimeFreeTrialTracker.trackPasswordError()
            view.showPasswordError(membershipUiModel.passwordError)
        }
        return isValid
    }

    private fun handleMSLError(e: MslError) {
        // Three codes each get their own analytics event and message; STA_006 and STA_007 share
        // one localizable, with the provider name as its argument, and every other code gets the
        // generic server error.
        when (e.errorCode) {
            ErrorCode.STA_001 -> {
                trackerController.trackAnalyticsEvent("sso_login_flights_pax_page", "sign_in", "sso_email_already_used_caltarix_error")
                view.showError(getLocalizablesInteractor.getString("sso_error_already_used"))
            }

            ErrorCode.STA_006 -> {
                trackerController.trackAnalyticsEvent("sso_login_flights_pax_page", "sign_in", "sso_email_already_used_facebook_error")
                view.showError(getLocalizablesInteractor.getString("sso_registerinfo_already_registered_fbgoogle", "facebook"))
            }

            ErrorCode.STA_007 -> {
                trackerController.trackAnalyticsEvent("sso_login_flights_pax_page", "sign_in", "sso_email_already_used_google_error")
                view.showError(getLocalizablesInteractor.getString("sso_registerinfo_already_registered_fbgoogle", "googleId"))
            }

            else -> view.showError(getLocalizablesInteractor.getString("sso_error_server"))
        }
    }

    fun onTermsAndConditionsClicked() {
        exposedPrimeFreeTrialTracker.trackPrimeRegistrationTermsAndConditionsClicked()
        // The link comes from the mapped model, so this needs the form to be populated first.
        webViewPage.navigate(membershipUiModel.disclaimerLink)
    }

    /**
     * Implemented by the screen; getPassword is read at submit time, both for the receiver and for
     * the add request.
     */
    interface View {
        fun populateMembershipForm(membershipUiModel: PrimeRegistrationUiModel)

        fun closeScreenWithSubscriptionAdded(shoppingCart: ShoppingCart)

        fun showLoadingDialog()

        fun hideLoadingDialog()

        fun showError(error: String)

        fun showOutdatedBookingId()

        fun showPasswordError(error: String?)

        fun hidePasswordError()

        fun getPassword(): String
    }
}

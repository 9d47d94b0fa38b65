/*
 * Presents the membership purchase widget: it adds a membership to a booking's shopping cart, or
 * removes it, and reports each result to its view and delegate. initPresenter must run first,
 * because it stores the booking id, contact email and travellers that later calls read. A continue
 * click first fetches prime status through the executor and finishes at once for prime users.
 * Otherwise it adds the product as the logged-in user or by contact email. Every add or remove
 * shows a loading message, hides it when the result arrives, and then either shows a generic
 * server error or passes the new cart to the delegate.
 */
package com.caltarix.prime.purchasewidget.presentation

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.Result
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.prime.MembershipReceiver
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.interactors.CheckUserCredentialsInteractor
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.prime.entities.MembershipOfferAddProduct
import com.caltarix.presentation.prime.adapter.ExposedMembershipPurchaseWidgetDelegate
import com.caltarix.presentation.prime.model.MembershipPurchaseTraveller
import com.caltarix.prime.common.domain.interactor.GetPrimeMembershipStatusInteractor
import com.caltarix.prime.purchase.domain.interactor.AddSubscriptionFlowHandler
import com.caltarix.prime.purchase.domain.interactor.RemoveSubscriptionFlowHandler
import com.caltarix.prime.subscription.domain.interactors.InitializeMembershipPurchaseTrackingInteractor
import com.caltarix.prime.subscription.presentation.tracking.PrimeFunnelFreeTrialTracker

class PrimePurchaseSubscriptionPresenter(
    private val view: View,
    private val getLocalizablesInteractor: GetLocalizablesInterface,
    private val executor: Executor,
    private val addSubscriptionFlowHandler: AddSubscriptionFlowHandler,
    private val removeSubscriptionFlowHandler: RemoveSubscriptionFlowHandler,
    private val initializeMembershipPurchaseTrackingInteractor: InitializeMembershipPurchaseTrackingInteractor,
    private val checkUserCredentialsInteractor: CheckUserCredentialsInteractor,
    private val getPrimeMembershipStatusInteractor: GetPrimeMembershipStatusInteractor,
    private val loginPage: Page<Void>,
    private val delegate: ExposedMembershipPurchaseWidgetDelegate,
    private val exposedPrimeFreeTrialTracker: PrimeFunnelFreeTrialTracker
) {

    /**
     * Screen callbacks; each add or remove calls showLoading before the request and
     * hideLoadingDialog once its result comes back.
     */
    interface View {
        fun showLoading(message: String)
        fun hideLoadingDialog()
        fun showLoginDialog(title: String, message: String, positiveButton: String, negativeButton: String)
        fun showError(message: String)
    }

    /**
     * Set only by initPresenter, and reading it earlier throws
     * UninitializedPropertyAccessException; addSubscription takes first(), so an empty list throws
     * NoSuchElementException.
     */
    private lateinit var travellers: List<MembershipPurchaseTraveller>
    private lateinit var contactMail: String
    /**
     * Stays 0 until initPresenter runs, and that 0 would then be sent to the add and remove
     * handlers.
     */
    private var bookingId: Long = 0L
    /**
     * Stored only on the by-email branch of executeContinueFlow; while null,
     * onMembershipAddedExternally does nothing.
     */
    private var onCompletedListener: (() -> Unit)? = null

    /**
     * Also starts purchase tracking, so calling it again re-runs that initialization.
     */
    fun initPresenter(bookingId: Long, contactMail: String, travellers: List<MembershipPurchaseTraveller>) {
        this@PrimePurchaseSubscriptionPresenter.bookingId = bookingId
        this@PrimePurchaseSubscriptionPresenter.contactMail = contactMail
        this@PrimePurchaseSubscriptionPresenter.travellers = travellers
        initializeMembershipPurchaseTrackingInteractor.initialize()
    }

    /**
     * Lets an add finished outside this presenter complete the email flow with the listener saved
     * earlier.
     */
    fun onMembershipAddedExternally() {
        onCompletedListener?.invoke()
    }

    /**
     * The first traveller's name becomes the membership receiver; only onSuccess calls
     * onCompletedListener, so a failed add leaves the caller's flow waiting.
     */
    private fun addSubscription(product: MembershipOfferAddProduct, onCompletedListener: () -> Unit) {
        val traveller = travellers.first()
        val receiver = MembershipReceiver(traveller.name, traveller.lastName)
        view.showLoading(getLocalizablesInteractor.getString("loadingviewcontroller_message_loading"))
        addSubscriptionFlowHandler.addSubscription(
            product,
            receiver,
            object : AddSubscriptionFlowHandler.OnAddSubscriptionListener {
                override fun onSuccess(shoppingCart: ShoppingCart) {
                    onSubscriptionAdded(Result.success(shoppingCart))
                    onCompletedListener.invoke()
                }

                // An outdated booking id ends up as the same UNKNOWN failure as any other error,
                // and the handler's own error is dropped.
                override fun onOutdatedBookingId() {
                    onSubscriptionAdded(Result.error(MslError.from(ErrorCode.UNKNOWN)))
                }

                override fun onError(error: MslError?) {
                    onSubscriptionAdded(Result.error(MslError.from(ErrorCode.UNKNOWN)))
                }
            }
        )
    }

    /**
     * Removes by the stored bookingId; the callback runs only after a successful removal has
     * updated the cart, never on failure.
     */
    fun removeMembershipSubscription(onRemoveSubscriptionFinished: () -> Unit) {
        view.showLoading(getLocalizablesInteractor.getString("loadingviewcontroller_message_loading"))
        removeSubscriptionFlowHandler.removeSubscription(bookingId) { result ->
            onSubscriptionRemoved(result, onRemoveSubscriptionFinished)
        }
    }

    /**
     * Shared end of every add attempt, which hides loading and then shows the generic server error
     * on failure or otherwise passes the returned cart to the delegate.
     */
    private fun onSubscriptionAdded(result: Result<ShoppingCart>) {
        view.hideLoadingDialog()
        if (result.isFailure) {
            view.showError(getLocalizablesInteractor.getString("sso_error_server"))
        } else {
            delegate.updateShoppingCart(result.get())
        }
    }

    private fun onSubscriptionRemoved(result: Result<ShoppingCart>, function: () -> Unit) {
        view.hideLoadingDialog()
        if (result.isFailure) {
            view.showError(getLocalizablesInteractor.getString("sso_error_server"))
        } else {
            delegate.updateShoppingCart(result.get())
            function()
        }
    }

    /**
     * For example, with isPrime true only onCompletedListener runs, with no loading and no add
     * request; step defaults to PASSENGER.
     */
    fun onContinueButtonClicked(step: Step = Step.PASSENGER, onCompletedListener: () -> Unit) {
        executor.enqueueAndDispatch(getPrimeMembershipStatusInteractor) { primeStatus ->
            if (primeStatus.isPrime) {
                onCompletedListener.invoke()
            } else executeContinueFlow(step) { onCompletedListener.invoke() }
        }
    }

    /**
     * Logged-in or inactive users get a ByUser product, and everyone else gets ByEmail with the
     * stored contactMail.
     */
    private fun executeContinueFlow(step: Step, onCompletedListener: () -> Unit) {
        if (checkUserCredentialsInteractor.isUserLoggedOrInactive()) {
            addSubscription(MembershipOfferAddProduct.ByUser(bookingId, step), onCompletedListener)
        } else {
            this.onCompletedListener = onCompletedListener
            addSubscription(MembershipOfferAddProduct.ByEmail(bookingId, contactMail, step), onCompletedListener)
        }
    }

    /**
     * Tracks the continue click on the existing-account dialog, then opens the login page with no
     * argument.
     */
    fun onExistingAccountAcceptedLogin() {
        exposedPrimeFreeTrialTracker.trackExistingAccountDialogContinueButtonClicked()
        loginPage.navigate(null)
    }

    /**
     * Only records the cancel click, leaving the purchase flow as it is.
     */
    fun onCanceledExistingAccountLogin() {
        exposedPrimeFreeTrialTracker.trackExistingAccountDialogCancelButtonClicked()
    }
}

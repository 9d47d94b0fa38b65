/*
 * Renders a "last chance" membership card during checkout by bridging two presenters.
 * PrimeLastChanceWidgetPresenter drives the card's content and its apply and what's-Prime clicks.
 * PrimePurchaseSubscriptionPresenter performs the actual adding and removing of the membership,
 * and also drives dialogs, loading and errors. applySubscription and removeSubscription forward to
 * the purchase presenter and pass callbacks that tell the last-chance presenter when the work
 * finishes. Cart changes, showing or hiding the terms, and scrolling requests go to the host
 * through OnLastChanceWidgetDelegate. During construction the purchase presenter is created and
 * initialized with the cart data before the last-chance presenter is created and started.
 */
package com.caltarix.prime.funnel.view

import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.caltarix.domain.adapter.DialogHelperInterface
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.presentation.prime.adapter.ExposedMembershipPurchaseWidgetDelegate
import com.caltarix.presentation.prime.model.MembershipPurchaseTraveller
import com.caltarix.prime.R
import com.caltarix.prime.common.extensions.getPrimeInjector
import com.caltarix.prime.di.PrimeInjector
import com.caltarix.prime.di.PrimeInjectorProvider
import com.caltarix.prime.funnel.presentation.PrimeLastChanceWidgetPresenter
import com.caltarix.prime.funnel.presentation.model.PrimeLastChanceWidgetUiModel
import com.caltarix.prime.purchasewidget.presentation.PrimePurchaseSubscriptionPresenter
import com.caltarix.ui.dialog.BlackDialog
import com.caltarix.ui.extensions.getAttributeColor

/**
 * The shopping cart is read only during construction, so later cart changes reach this view only
 * through its presenters and public methods.
 */
class PrimeLastChanceWidgetView(
    context: Context,
    shoppingCart: ShoppingCart,
    private val primeLastChanceWidgetDelegate: OnLastChanceWidgetDelegate
) : ConstraintLayout(context), PrimeLastChanceWidgetPresenter.View,
    PrimePurchaseSubscriptionPresenter.View,
    ExposedMembershipPurchaseWidgetDelegate {

    private val dialogHelperInterface: DialogHelperInterface
    private val loadingDialog: BlackDialog
    private val primePurchaseSubscriptionPresenter: PrimePurchaseSubscriptionPresenter
    private val presenter: PrimeLastChanceWidgetPresenter

    init {
        inflate(context, R.layout.prime_last_chance_widget_view, this)
        // Stays hidden until the last-chance presenter calls populateView.
        visibility = View.GONE
        // The context must be an Activity and, further down, a LifecycleOwner; any other context
        // makes construction throw.
        val activity = context as Activity
        dialogHelperInterface = getPrimeInjector().provideDialogHelperInterface(activity)
        loadingDialog = BlackDialog(activity, true)
        // This view is passed both as the presenter's view and as its delegate, so the presenter's
        // callbacks land in the overrides below.
        primePurchaseSubscriptionPresenter = getPrimeInjector().provideMembershipPurchaseWidgetPresenter(
            view = this,
            activity = activity,
            membershipPurchaseWidgetDelegate = this
        )
        // Each traveller is reduced to name and first last name, with the cart's booking id and
        // buyer mail as the contact.
        primePurchaseSubscriptionPresenter.initPresenter(
            bookingId = shoppingCart.bookingId,
            contactMail = shoppingCart.buyer.mail,
            travellers = shoppingCart.travellers.map { MembershipPurchaseTraveller(it.name, it.firstLastName) }
        )
        presenter = context.getPrimeInjector().providePrimeLastChanceWidgetPresenter(
            view = this,
            scope = (context as LifecycleOwner).lifecycleScope,
            pricingBreakdown = shoppingCart.pricingBreakdown,
            activity = activity
        )

        // Runs only after both presenters are assigned, so any apply or remove call triggered
        // while starting finds the purchase presenter ready.
        presenter.onViewInitialized()
    }

    override fun populateView(uiModel: PrimeLastChanceWidgetUiModel) {
        visibility = View.VISIBLE
        findViewById<TextView>(R.id.titleTextView).text = uiModel.title
        findViewById<TextView>(R.id.priceTagTextView).text = uiModel.priceTagText
        findViewById<TextView>(R.id.contentTextView).run {
            text = buildContent(uiModel)
            // The listener is on the whole text view, so a tap anywhere in the content, not just
            // on the colored link text, opens the what's-Prime flow.
            setOnClickListener { presenter.onWhatsPrimeClick() }
        }
        findViewById<TextView>(R.id.priceTextView).text = uiModel.price
        findViewById<Button>(R.id.applyButton).run {
            text = uiModel.buttonText
            // Dispatches the applied flag as selected state to this layout's children, not to the
            // button alone.
            this@PrimeLastChanceWidgetView.dispatchSetSelected(uiModel.applied)
            setOnClickListener { presenter.onApplyButtonClicked() }
        }
        findViewById<TextView>(R.id.textNewChip).text = uiModel.lastChanceTag
    }

    /**
     * For content "Get discounts." and link text "What's Prime?" the joined text has the link from
     * index 15 to 28; indexOf takes the first match, so link text repeated inside content colors
     * the earlier copy.
     */
    private fun buildContent(model: PrimeLastChanceWidgetUiModel) = SpannableString(
        "${model.content} ${model.whatsPrimeText}"
    ).also { spannable ->
        val primeTextFirstCharacterIndex = spannable.indexOf(model.whatsPrimeText)
        val primeTextLastCharacterIndex = primeTextFirstCharacterIndex + model.whatsPrimeText.length
        spannable.setSpan(
            ForegroundColorSpan(
                resources.getAttributeColor(
                    R.attr.linkColor,
                    context
                )
            ),
            primeTextFirstCharacterIndex,
            primeTextLastCharacterIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    override fun applySubscription() {
        // The trailing lambda is how the last-chance presenter learns the membership was added;
        // the purchase presenter decides when to invoke it.
        primePurchaseSubscriptionPresenter.onContinueButtonClicked(step = Step.PAYMENT) {
            presenter.onSubscriptionAdded()
        }
    }

    override fun removeSubscription() {
        primePurchaseSubscriptionPresenter.removeMembershipSubscription {
            presenter.onSubscriptionRemoved()
        }
    }

    /**
     * Accepting or cancelling the dialog reports back to the purchase presenter, which owns the
     * existing-account login flow.
     */
    override fun showLoginDialog(title: String, message: String, okText: String, cancelText: String) {
        dialogHelperInterface.showAlert(
            title = title,
            message = message,
            positiveButton = okText,
            negativeButton = cancelText,
            positiveAction = { primePurchaseSubscriptionPresenter.onExistingAccountAcceptedLogin() },
            negativeAction = { primePurchaseSubscriptionPresenter.onCanceledExistingAccountLogin() },
            cancelable = true
        )
    }

    override fun showError(error: String) {
        dialogHelperInterface.showErrorAlert(error)
    }

    override fun showLoading(message: String) {
        loadingDialog.show(message)
    }

    override fun hideLoadingDialog() {
        loadingDialog.dismiss()
    }

    override fun updateShoppingCart(shoppingCart: ShoppingCart) {
        // Hands the updated cart to the host, which owns the cart outside this widget.
        primeLastChanceWidgetDelegate.onLastChanceWidgetStatusUpdated(shoppingCart)

    }

    /**
     * Called by the host when the membership was added elsewhere, so the purchase presenter can
     * sync its state.
     */
    fun onMembershipAddedExternally() {
        primePurchaseSubscriptionPresenter.onMembershipAddedExternally()
    }

    override fun showTermsAndConditions() {
        primeLastChanceWidgetDelegate.showPrimeTermsAndConditions()
    }

    override fun hideTermsAndConditions() {
        primeLastChanceWidgetDelegate.hidePrimeTermsAndConditions()

    }

    /**
     * Lets the host ask the presenter to recompute the card.
     */
    fun updateLastChanceState() {
        presenter.updateLastChanceState()
    }

    override fun scrollToBlockingBinsMessage() {
        primeLastChanceWidgetDelegate.scrollToBlockingBinsMessage()
    }

    /**
     * Requires the application context to implement PrimeInjectorProvider.
     */
    private fun getPrimeInjector(): PrimeInjector =
        (context.applicationContext as PrimeInjectorProvider).primeInjector
}

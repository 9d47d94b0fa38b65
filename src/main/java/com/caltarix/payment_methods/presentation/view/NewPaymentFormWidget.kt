/*
 * Builds a payment-method chooser inside a LinearLayout. After injection, the presenter is asked
 * to configure the form and is expected to call back populateView, which adds external methods,
 * the add-new-card form and saved cards to paymentMethodLayout in that order. The widget is also
 * the listener for those child views. Each selection callback overwrites the shared
 * paymentMethodSelected, so after any callback at most one of the new-card or stored-card details
 * is set. Callers then read that state to validate the choice or to build a card request through
 * the presenter, and the passed scroll view is used to bring the CVV field or the form's top into
 * view.
 */
package com.caltarix.payment_methods.presentation.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.google.android.material.textfield.TextInputLayout
import com.caltarix.domain.entities.shoppingcart.request.CreditCardCollectionDetailsParametersRequest
import com.caltarix.domain.entities.shoppingcart.request.StoredCreditCardCollectionDetailsParametersRequest
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption
import com.caltarix.payment_methods.R
import com.caltarix.payment_methods.databinding.LayoutNewPaymentWidgetFormBinding
import com.caltarix.payment_methods.di.paymentMethodComponent
import com.caltarix.payment_methods.presentation.adapters.OnPaymentMethodListener
import com.caltarix.payment_methods.presentation.model.NewCreditCardSelected
import com.caltarix.payment_methods.presentation.model.PaymentMethodSelected
import com.caltarix.payment_methods.presentation.model.PaymentMethodWidgetUiModel
import com.caltarix.payment_methods.presentation.model.SavedCreditCardUiModel
import com.caltarix.payment_methods.presentation.model.StoredCreditCardSelectedDetails
import com.caltarix.payment_methods.presentation.presenter.NewPaymentFormWidgetPresenter
import com.caltarix.ui.extensions.scanForActivity
import javax.inject.Inject

/**
 * The collection options go both to the presenter and to the add-new-card form, and the scroll
 * view is the outer container that this widget scrolls.
 */
class NewPaymentFormWidget(context: Context, private val shoppingCartCollectionOption: List<ShoppingCartCollectionOption>, private val scrollView: NestedScrollView) : LinearLayout(context),
    NewPaymentFormWidgetPresenter.View, OnPaymentMethodListener {

    @Inject
    lateinit var presenter: NewPaymentFormWidgetPresenter
    /**
     * The layout is inflated with attachToRoot true, so it becomes a child of this widget straight
     * away.
     */
    private val binding = LayoutNewPaymentWidgetFormBinding.inflate(LayoutInflater.from(context), this, true)
    private var paymentMethodSelected: PaymentMethodSelected = PaymentMethodSelected()
    private lateinit var addPaymentMethod: NewAddPaymentMethodFormView
    /**
     * Running insert position for child views. With two external methods it ends that loop at 2,
     * the add-card view goes to 2 and the index becomes 3, so saved cards land at 3, 4 and onward.
     */
    private var radioButtonIndex = 0
    /**
     * Set only by isNewCreditCardAdded. Reading it through newCreditCardSelected() before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var newCreditCardSelected: NewCreditCardSelected

    init {
        initializeDependencyInjection()
    }

    private fun initializeDependencyInjection() {
        context.scanForActivity()?.let {
            // Injection runs only when an activity is found and every builder step returns
            // non-null. Otherwise presenter stays uninitialized and the next line throws.
            it.paymentMethodComponent()?.paymentMethodNewFormSubcomponentBuilder()?.view(this)?.activity(it)?.build()?.inject(this)
        }
        presenter.configurePaymentFormView(shoppingCartCollectionOption)
    }

    override fun populateView(paymentMethodWidgetUiModel: PaymentMethodWidgetUiModel) {
        showTitle(paymentMethodWidgetUiModel.title)
        showExternalPaymentMethods(paymentMethodWidgetUiModel)
        showAddNewCard()
        showSavedPaymentMethods(paymentMethodWidgetUiModel.savedPaymentUiModel)
        // radioButtonIndex here equals the first saved card's position, since both earlier steps
        // have advanced it.
        setDefaultCheck(paymentMethodWidgetUiModel.savedPaymentUiModel, radioButtonIndex)
    }

    private fun showTitle(title: String) {
        binding.newPaymentWidgetTitle.text = title
    }

    private fun showExternalPaymentMethods(paymentMethodWidgetUiModel: PaymentMethodWidgetUiModel) {
        paymentMethodWidgetUiModel.externalPaymentUiModel.forEachIndexed { index, item ->
            ExternalPaymentMethodView(context, item, this).let {
                // Each external method view is inserted at its own list index, passing the view
                // and its container to the layout's addView overload.
                binding.paymentMethodLayout.addView(it, index, it, it.findViewById(R.id.externalPaymentContainer))
            }
            // After the loop this equals the number of external methods. It stays 0 when there are
            // none.
            radioButtonIndex = index.plus(1)
        }
    }

    private fun showAddNewCard() {
        addPaymentMethod = NewAddPaymentMethodFormView(context, this, shoppingCartCollectionOption)
        // The add-card form sits directly after the external methods.
        binding.paymentMethodLayout.addView(addPaymentMethod, radioButtonIndex, addPaymentMethod, addPaymentMethod.findViewById(R.id.newCardPaymentContainer))
        radioButtonIndex += 1
    }

    private fun showSavedPaymentMethods(newSavedPaymentMethodsUiModel: List<SavedCreditCardUiModel>) {
        newSavedPaymentMethodsUiModel.forEachIndexed { index, item ->
            NewSavedPaymentMethodFormView(context, item, this).let {
                // Saved cards are offset by radioButtonIndex so they follow the add-card form.
                binding.paymentMethodLayout.addView(it, radioButtonIndex + index, it, it.findViewById<LinearLayout>(R.id.savedPaymentContainer))
            }
        }
    }

    private fun setDefaultCheck(newSavedPaymentMethodUiModels: List<SavedCreditCardUiModel>, radioButtonIndex: Int) {
        if (newSavedPaymentMethodUiModels.isNotEmpty()) {
            // Preselects the first saved card. With no saved cards nothing is checked by default.
            binding.paymentMethodLayout.setChecked(radioButtonIndex)
        }
    }

    fun isStoredCreditCardSelected(): Boolean {
        return paymentMethodSelected.storedCreditCardSelectedDetails != null
    }

    fun isStoreMethodCheck(): Boolean {
        return paymentMethodSelected.newCreditCardSelected?.isStoreMethodCheck ?: false
    }

    fun trackLoggedUserWithPaymentMethods() {
        presenter.trackLoggedUserWithPaymentMethods()
    }

    fun getCreditCardFromSavePaymentMethod(): String? {
        return paymentMethodSelected.storedCreditCardSelectedDetails?.creditCardNumberObfuscated
    }

    fun hasValidMethodSelected(): Boolean? {
        // The decision is made by the presenter from the current method type and any stored card
        // details, and it may return null.
        return presenter.hasValidMethodSelected(getCollectionMethodTypeDetected(), paymentMethodSelected.storedCreditCardSelectedDetails)
    }

    fun getCollectionMethodTypeDetected(): CollectionMethodType? {
        return paymentMethodSelected.collectionMethodType
    }

    fun createCreditCardRequest(): CreditCardCollectionDetailsParametersRequest? {
        return with(paymentMethodSelected) {
            // Stored card details take priority. If the presenter builds nothing from them, the
            // request is built from the new-card form instead, which requires
            // newCreditCardSelected to be set.
            if (storedCreditCardSelectedDetails != null) {
                presenter.createStoredCreditCardRequest(storedCreditCardSelectedDetails!!)
                    ?: presenter.createFromFormCreditCardRequest(newCreditCardSelected!!)
            } else {
                presenter.createFromFormCreditCardRequest(newCreditCardSelected!!)
            }
        }
    }

    fun createStoredCreditCardRequest(): StoredCreditCardCollectionDetailsParametersRequest? {
        return paymentMethodSelected.storedCreditCardSelectedDetails?.run {
            // Uses the stored card's id as text and whatever CVV is currently typed in that card's
            // CVV field.
            StoredCreditCardCollectionDetailsParametersRequest(id.toString(), savedPaymentMethodCVVLayout.editText!!.text.toString())
        }
    }

    override fun scrollToCVVWithError(cvvLayout: TextInputLayout) {

        // Posting defers the work until after layout, so the top and height values are measured.
        this.scrollView.post {
            cvvLayout.editText?.run {
                requestFocus()
                // Two parent hops up, and two more for content, so the tops can be summed into an
                // offset within the scroll content.
                val main = this.parent.parent as View
                val content = main.parent.parent as View
                // Scroll so the CVV field ends up half its height above its bottom edge
                val cvvY = main.top + content.top + this.top + this.height
                // For example, main.top 400, content.top 100, top 20 and height 60 give cvvY 580
                // and a scroll target of 550.
                scrollView.smoothScrollTo(0, cvvY - this.height / 2)
            }
        }
    }

    override fun externalPaymentSelected(collectionMethodType: CollectionMethodType) {
        paymentMethodSelected.collectionMethodType = collectionMethodType
        // An external method clears both card details, so the card request builders see no card.
        paymentMethodSelected.newCreditCardSelected = null
        paymentMethodSelected.storedCreditCardSelectedDetails = null
    }

    override fun savedPaymentSelected(collectionMethodType: CollectionMethodType, storedCreditCardSelectedDetails: StoredCreditCardSelectedDetails?) {
        paymentMethodSelected.collectionMethodType = collectionMethodType
        paymentMethodSelected.newCreditCardSelected = null
        // The stored details may be null here, and then isStoredCreditCardSelected reports false.
        paymentMethodSelected.storedCreditCardSelectedDetails = storedCreditCardSelectedDetails
    }

    override fun newCreditCardSelected() {
        paymentMethodSelected.collectionMethodType = CollectionMethodType.CREDITCARD
        paymentMethodSelected.storedCreditCardSelectedDetails = null
        // Copies the last card registered by isNewCreditCardAdded into the selection.
        paymentMethodSelected.newCreditCardSelected = newCreditCardSelected
    }

    fun isNewCreditCardAdded(newCreditCardSelected: NewCreditCardSelected) {
        // The card is stored first so that newCreditCardSelected() copies this card rather than an
        // older one, and then the form shows it.
        this.newCreditCardSelected = newCreditCardSelected
        newCreditCardSelected()
        addPaymentMethod.showNewCreditCard(newCreditCardSelected)
    }

    fun scrollToBlockingBinsMessage() {
        // Scrolls to the very top of the scroll content.
        this.scrollView.smoothScrollTo(0, 0)
    }
}

/*
 * Shows the "new card" payment option, whose presenter is injected when the view is created.
 * Construction inflates the layout, resolves the hosting activity, and injects through the payment
 * method subcomponent. It then asks the presenter to configure the view, which sends back a
 * NewPaymentUiModel through populateView. Selection depends on whether showNewCreditCard has
 * stored a card: with one, a click tells the listener a new card is chosen; without one, it asks
 * the presenter to navigate with the collection options.
 */
package com.caltarix.payment_methods.presentation.view

import android.content.Context
import android.widget.LinearLayout
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption
import com.caltarix.payment_methods.R
import com.caltarix.payment_methods.databinding.LayoutNewCardPaymentWidgetBinding
import com.caltarix.payment_methods.di.paymentMethodComponent
import com.caltarix.payment_methods.presentation.adapters.OnCustomRadioButtonListener
import com.caltarix.payment_methods.presentation.adapters.OnPaymentMethodListener
import com.caltarix.payment_methods.presentation.model.NewCreditCardSelected
import com.caltarix.payment_methods.presentation.model.NewPaymentUiModel
import com.caltarix.payment_methods.presentation.presenter.NewAddPaymentMethodFormPresenter
import com.caltarix.ui.extensions.changeVisibility
import com.caltarix.ui.extensions.scanForActivity
import com.caltarix.ui.utils.DrawablesFactory

internal class NewAddPaymentMethodFormView(
    context: Context,
    private val onPaymentMethodListener: OnPaymentMethodListener,
    private val shoppingCartCollectionOption: List<ShoppingCartCollectionOption>
) : LinearLayout(context), NewAddPaymentMethodFormPresenter.View, OnCustomRadioButtonListener {

    /**
     * Set only by the injection call; if no activity is found or a builder step returns null,
     * reading it in configureView throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: NewAddPaymentMethodFormPresenter
    private lateinit var binding: LayoutNewCardPaymentWidgetBinding

    init {
        inflate(context, R.layout.layout_new_card_payment_widget, this)
        binding = LayoutNewCardPaymentWidgetBinding.bind(this)
        initializeDependencyInjection()
        initListeners()
    }

    /**
     * Stays null until showNewCreditCard is called, and the null case is what makes onClick
     * navigate instead of selecting.
     */
    private var newCreditCardSelected: NewCreditCardSelected? = null

    private fun initializeDependencyInjection() {
        context.scanForActivity()?.also { activity ->
            activity.paymentMethodComponent()
                ?.paymentMethodNewAddFormSubcomponentBuilder()
                ?.view(this)
                ?.activity(activity)
                ?.build()
                ?.inject(this)
        }
        presenter.configureView()
    }

    private fun initListeners() {
        // Sends the current selection along with the options, so the presenter can open navigation
        // to edit the card that is already chosen.
        binding.newCardPaymentEditButton.setOnClickListener {
            presenter.navigate(shoppingCartCollectionOption, this.newCreditCardSelected)
        }
    }

    override fun populateView(newPaymentUiModel: NewPaymentUiModel) {
        getCreditCardIcon(newPaymentUiModel.creditCardTypeId)?.let {
            binding.newCardPaymentRadioButton.setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0)
        }
        binding.newCardPaymentRadioButtonText.text = newPaymentUiModel.title
        binding.newCardPaymentRadioButtonDescription.text = newPaymentUiModel.description
        // The edit button is only shown and relabelled when text is present; a null leaves its
        // visibility as the layout set it.
        newPaymentUiModel.editButtonText?.let {
            binding.newCardPaymentEditButton.text = it
            binding.newCardPaymentEditButton.changeVisibility(true)
        }
    }

    /**
     * A null or unknown type id has no entry in the map and returns null, so populateView keeps
     * the radio button's existing drawable.
     */
    private fun getCreditCardIcon(creditCardTypeId: String?): Int? {
        return DrawablesFactory.createCreditCardResourcesMap()[creditCardTypeId]
    }

    /**
     * Example: before any card is stored, a click hides the edit button and starts navigation;
     * after showNewCreditCard, a click shows the button and notifies the listener.
     */
    override fun onClick() {
        if (newCreditCardSelected != null) {
            binding.newCardPaymentEditButton.changeVisibility(true)
            onPaymentMethodListener.newCreditCardSelected()
        } else {
            binding.newCardPaymentEditButton.changeVisibility(false)
            presenter.navigate(shoppingCartCollectionOption)
        }
    }

    fun showNewCreditCard(newCreditCardSelected: NewCreditCardSelected) {
        this.newCreditCardSelected = newCreditCardSelected
        // The card is stored before the presenter call, so later clicks and edits use this card.
        presenter.showNewCreditCard(newCreditCardSelected)
    }

    /**
     * Nothing to reset here, unlike the expandable views.
     */
    override fun clear() {}
}

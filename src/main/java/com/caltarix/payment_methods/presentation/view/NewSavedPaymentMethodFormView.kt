/*
 * A list row that shows one saved credit card (brand icon, masked number, owner) with a CVV field
 * that expands when the row is selected. The constructor inflates and binds the layout, injects
 * the presenter through a subcomponent that receives this view, and hands the card to
 * presenter.configureView. populateView and the two CVV initializers implement the presenter's
 * View interface and write straight into the binding. onClick expands the CVV field and reports
 * the card to the OnPaymentMethodListener, and clear collapses the field again.
 */
package com.caltarix.payment_methods.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType
import com.caltarix.payment_methods.R
import com.caltarix.payment_methods.databinding.LayoutSavedPaymentMethodWidgetBinding
import com.caltarix.payment_methods.di.paymentMethodComponent
import com.caltarix.payment_methods.presentation.adapters.OnCustomRadioButtonListener
import com.caltarix.payment_methods.presentation.adapters.OnPaymentMethodListener
import com.caltarix.payment_methods.presentation.model.SavedCreditCardUiModel
import com.caltarix.payment_methods.presentation.model.StoredCreditCardSelectedDetails
import com.caltarix.payment_methods.presentation.presenter.NewSavedPaymentMethodFormPresenter
import com.caltarix.payment_methods.ui.model.InputTrackError
import com.caltarix.payment_methods.ui.model.TextInputLayoutError
import com.caltarix.payment_methods.ui.view.fieldsvalidation.CVVAmexValidator
import com.caltarix.payment_methods.ui.view.fieldsvalidation.CVVCardValidator
import com.caltarix.payment_methods.ui.view.fieldsvalidation.FieldValidator
import com.caltarix.payment_methods.ui.view.textwatchers.BaseTextWatcher
import com.caltarix.payment_methods.ui.view.textwatchers.CVVOnFocusChange
import com.caltarix.ui.animation.CollapseAndExpandAnimationUtil
import com.caltarix.ui.extensions.fromHTML
import com.caltarix.ui.utils.DrawablesFactory
import com.ixvadex.cvv_dialog.presentation.view.CvvDialog
import javax.inject.Inject

class NewSavedPaymentMethodFormView(context: Context, private val creditCard: SavedCreditCardUiModel, private val onPaymentMethodListener: OnPaymentMethodListener) : LinearLayout(context), NewSavedPaymentMethodFormPresenter.View, OnCustomRadioButtonListener {

    /**
     * Assigned in init before injection, so View callbacks made during configureView find the
     * views ready.
     */
    private lateinit var binding : LayoutSavedPaymentMethodWidgetBinding
    @Inject
    lateinit var presenter: NewSavedPaymentMethodFormPresenter

    /**
     * inflate attaches the layout to this view first, so bind(this) can find its children.
     */
    init {
        inflate(context, R.layout.layout_saved_payment_method_widget, this)
        binding = LayoutSavedPaymentMethodWidgetBinding.bind(this)
        initializeDependencyInjection()
        initListeners()
    }

    private fun initializeDependencyInjection() {
        // The subcomponent receives this view and then fills the presenter field.
        context.paymentMethodComponent().paymentMethodNewSavedFormSubcomponentBuilder().view(this).build().inject(this)
        // Must follow inject, or reading the lateinit presenter throws
        // UninitializedPropertyAccessException.
        presenter.configureView(creditCard)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListeners() {
        // Tapping the trailing icon of the CVV field opens the CVV help dialog
        binding.savedPaymentMethodCVVEditText.setOnTouchListener(object : OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                // Only a lifted finger near the end drawable counts; with right = 600 and a
                // 40-wide drawable, any tap at x >= 510 opens the dialog.
                if (event?.action == MotionEvent.ACTION_UP && event.x >= binding.savedPaymentMethodCVVEditText.right - EXTRA_ICON_DISTANCE - binding.savedPaymentMethodCVVEditText.compoundDrawables[2].bounds.width()) {
                    (CvvDialog(presenter.isAmericanExpressCard(creditCard.creditCardTypeId))).show((context as AppCompatActivity).supportFragmentManager, "CvvDialog")
                    // Consuming the event keeps the EditText from also handling this tap.
                    return true
                }
                // Other touches go on to the EditText for focus and cursor handling.
                return false
            }
        })
    }

    override fun populateView(cvvHint: String) {
        // A null or unknown type id gives null, and the radio button keeps its current drawable.
        val creditCardIcon: Int? = getCreditCardIcon(creditCard.creditCardTypeId)
        creditCardIcon?.also {
            // Places the icon at the start side; each 0 means no drawable on that side.
            binding.newCardPaymentWidget.newCardPaymentRadioButton.setCompoundDrawablesWithIntrinsicBounds(
                it,
                0,
                0,
                0
            )
        }
        binding.newCardPaymentWidget.newCardPaymentRadioButtonText.fromHTML(creditCard.creditCardNumberObfuscated)
        binding.newCardPaymentWidget.newCardPaymentRadioButtonDescription.text = creditCard.owner
        binding.savedPaymentMethodCVVEditText.hint = cvvHint
    }

    private fun getCreditCardIcon(creditCardTypeId: String?): Int? {
        return DrawablesFactory.createCreditCardResourcesMap()[creditCardTypeId]
    }

    /**
     * Called when this row's radio button is chosen.
     */
    override fun onClick() {
        CollapseAndExpandAnimationUtil.expand(binding.savedPaymentMethodCVVLayout)
        onPaymentMethodListener.savedPaymentSelected(CollectionMethodType.CREDITCARD, getStoredCreditCardSelected())
    }

    private fun getStoredCreditCardSelected(): StoredCreditCardSelectedDetails {
        // The CVV input layout itself goes along with the card fields, so the receiver gets the
        // live field and not a copied value.
        return StoredCreditCardSelectedDetails(creditCard.creditCardNumber, creditCard.creditCardNumberObfuscated, creditCard.owner,
            creditCard.creditCardTypeId, creditCard.id, creditCard.expirationDateMonth,
            creditCard.expirationDateYear, creditCard.creationDate, creditCard.isDefault, binding.savedPaymentMethodCVVLayout)
    }

    /**
     * American Express cards take a 4-digit CVV. A second call adds another text watcher, while
     * the focus listener and filters are replaced.
     */
    override fun initCVVAmexValidator() {
        binding.savedPaymentMethodCVVLayout.editText?.apply {
            addTextChangedListener(BaseTextWatcher(binding.savedPaymentMethodCVVLayout))
            onFocusChangeListener = getCVVOnFocusChange(CVVAmexValidator())
            setMaxLengthCVV(AMEX_CVV_LENGTH)
        }
    }

    /**
     * Other cards take a 3-digit CVV and use the card validator in place of the Amex one.
     */
    override fun initCVVNormalValidator() {
        binding.savedPaymentMethodCVVLayout.editText?.apply {
            addTextChangedListener(BaseTextWatcher(binding.savedPaymentMethodCVVLayout))
            onFocusChangeListener = getCVVOnFocusChange(CVVCardValidator())
            setMaxLengthCVV(NORMAL_CVV_LENGHT)
        }
    }

    private fun getCVVOnFocusChange(cvvCardValidator: FieldValidator): CVVOnFocusChange {
        // The same CVV layout fills two arguments of CVVOnFocusChange.
        return CVVOnFocusChange(context, binding.savedPaymentMethodCVVLayout, cvvCardValidator, binding.savedPaymentMethodCVVLayout, getCVVTextInputLayoutError())
    }

    private fun getCVVTextInputLayoutError(): TextInputLayoutError {
        return TextInputLayoutError("validation_error_ccv_number", InputTrackError("flights_pay_page", "payment_details_error", "CVV_missing_error", "CVV_invalid_error"))
    }

    /**
     * Does nothing when the layout has no EditText.
     */
    private fun setMaxLengthCVV(maxLength: Int) {
        if (binding.savedPaymentMethodCVVLayout.editText != null) {
            // Replaces every existing filter with this one, so with maxLength 3 a fourth typed or
            // pasted digit is dropped.
            val filters: Array<InputFilter> = arrayOf(InputFilter.LengthFilter(maxLength))
            binding.savedPaymentMethodCVVLayout.editText!!.filters = filters
        }
    }

    override fun clear() {
        CollapseAndExpandAnimationUtil.collapse(binding.savedPaymentMethodCVVLayout, false, null, binding.savedPaymentMethodCVVLayout)
    }

    companion object {
        /**
         * Extra touch margin in pixels, since MotionEvent.x is in pixels.
         */
        private const val EXTRA_ICON_DISTANCE = 50
        private const val AMEX_CVV_LENGTH = 4
        private const val NORMAL_CVV_LENGHT = 3
    }
}

package com.garnofen.pay

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.LinearLayout

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The card form: holder name, card number, expiry date and security code. The labels and error
 * texts come from the presenter's bundle; booking validates every field, shows each field's error
 * and, when all are valid, hands the card and the payload to the presenter.
 */
class CreditCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), IntiateRequest {

    private val cardHolderName = field(R.id.inputCardholderNameEditText, InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
    private val cardNumber = field(R.id.inputCardNumberEditText, InputType.TYPE_CLASS_PHONE)
    private val expiryDate = field(R.id.inputExpiryDateEditText, InputType.TYPE_CLASS_DATETIME)
    private val cvv = field(R.id.inputCvvEditText, InputType.TYPE_CLASS_NUMBER)

    private var presenter: CreditCardPresenter? = null
    private var bundle: Bundle = Bundle()

    init {
        orientation = VERTICAL
    }

    private fun field(id: Int, inputType: Int): TextInputLayout {
        val layout = TextInputLayout(context)
        val editText = TextInputEditText(layout.context)
        editText.id = id
        editText.inputType = inputType
        layout.addView(editText)
        addView(layout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        return layout
    }

    fun setPresenter(presenter: CreditCardPresenter) {
        this.presenter = presenter
        cardNumber.editText?.addTextChangedListener(watcher { presenter.cardNumberTextChanger(it) })
        expiryDate.editText?.addTextChangedListener(watcher { presenter.expiryDateTextChanger(it) })
        cvv.editText?.addTextChangedListener(watcher { presenter.cvcNumberTextChanger(it) })
    }

    fun setBundle(bundle: Bundle) {
        this.bundle = bundle
        cardHolderName.hint = bundle.getString("name_on_card")
        cardNumber.hint = bundle.getString("card_Number")
        expiryDate.hint = bundle.getString("card_expiry_date")
        cvv.hint = bundle.getString("cvc_number")
        cardHolderName.editText?.setText(bundle.getString("card_holder_name"))
    }

    override fun processRequest(payload: String) {
        val presenter = presenter ?: return
        val name = text(cardHolderName)
        val number = text(cardNumber).replace(" ", "")
        val expiry = text(expiryDate)
        val code = text(cvv)

        val nameValid = check(cardHolderName, name, "card_holder_name_empty_error", null) { presenter.isValidCardHolderName(it) }
        val numberValid = check(cardNumber, number, "card_number_empty_error", "invalid_card_number") { presenter.isValidCardNumber(it) }
        val expiryValid = check(expiryDate, expiry, "expiry_date_empty_error", "invalid_expiry_date") { presenter.isValidDate(it) }
        val codeValid = check(cvv, code, "security_code_empty_error", "invalid_ccv_number") { presenter.isValidCVCNumber(it) }
        if (!(nameValid && numberValid && expiryValid && codeValid)) return

        presenter.processRequest(
            hashMapOf(
                "CARD_HOLDER_NAME" to name,
                "CARD_NUMBER" to number,
                "CARD_EXPIRY_DATE" to expiry,
                "CARD_CCV" to code,
                "CARD_TYPE" to presenter.getCardType(number).orEmpty(),
                "PAYLOAD" to payload
            )
        )
    }

    private fun text(layout: TextInputLayout) = layout.editText?.text?.toString()?.trim().orEmpty()

    /**
     * Shows the empty-field error, or the invalid-value error, on the field; clears it when the
     * value is valid.
     */
    private fun check(
        layout: TextInputLayout,
        value: String,
        emptyErrorKey: String,
        invalidErrorKey: String?,
        isValid: (String) -> Boolean
    ): Boolean {
        val error = when {
            value.isEmpty() -> bundle.getString(emptyErrorKey)
            !isValid(value) -> bundle.getString(invalidErrorKey ?: emptyErrorKey)
            else -> null
        }
        if (error == null) {
            layout.hideErrorDrawable()
            return true
        }
        layout.showErrorMessageWithDrawable()
        layout.error = error
        return false
    }

    private fun watcher(onChange: (Editable) -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) = onChange(s)
    }
}

package com.caltarix.app.android.bookingflow.view.textwatchers

import android.text.Editable
import com.google.android.material.textfield.TextInputLayout
import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.RequestValidationHandler
import com.caltarix.app.android.view.interfaces.TextWatcherValidationsListener
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType
import com.caltarix.domain.validators.FieldValidator
import com.caltarix.presentation.bookingflow.payment.PaymentFormWidgetPresenter
import com.caltarix.ui.textwatchers.BaseTextWatcher

/**
 * Watches the card number: once its first six digits (the BIN) are typed or pasted, and each time
 * they change, the BIN check runs to detect the card type; on every change the listener learns
 * whether the number is valid for the detected type. Spaces are ignored.
 */
class CreditCardTextWatcher(
    private val textInputLayout: TextInputLayout,
    private val paymentFormWidgetView: PaymentFormWidgetPresenter.View,
    private val paymentFormWidgetPresenter: PaymentFormWidgetPresenter,
    private val creditCardValidator: FieldValidator,
    private val listener: TextWatcherValidationsListener,
    private val collectionMethodType: CollectionMethodType,
    private val requestValidationHandler: RequestValidationHandler
) : BaseTextWatcher(textInputLayout) {

    private var lastBinChecked: String? = null

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val number = s.toString().replace(WHITE_SPACES, "")
        if (number.length >= BIN_LENGTH) {
            val bin = number.substring(0, BIN_LENGTH)
            if (bin != lastBinChecked) {
                lastBinChecked = bin
                paymentFormWidgetPresenter.runBinCheck(s, number.length)
            }
        } else {
            lastBinChecked = null
        }
    }

    override fun afterTextChanged(editableText: Editable) {
        super.afterTextChanged(editableText)
        if (paymentFormWidgetPresenter.collectionMethodTypeDetected == collectionMethodType) {
            val number = editableText.toString().replace(WHITE_SPACES, "")
            val isValid = creditCardValidator.validateField(number) &&
                requestValidationHandler.handleRequest(paymentFormWidgetView.paymentMethodCodeDetected, number)
            listener.onCharacterWriteOnField(isValid, textInputLayout)
        }
    }

    private companion object {
        const val BIN_LENGTH = 6
        val WHITE_SPACES = Regex("\\s")
    }
}

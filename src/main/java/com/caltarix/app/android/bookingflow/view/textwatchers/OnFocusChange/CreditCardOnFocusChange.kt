package com.caltarix.app.android.bookingflow.view.textwatchers.OnFocusChange

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputLayout
import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.RequestValidationHandler
import com.caltarix.domain.validators.FieldValidator
import com.caltarix.presentation.bookingflow.payment.PaymentFormWidgetPresenter
import com.caltarix.ui.error.TextInputLayoutError

/**
 * Validates the card number when it loses focus: spaces are ignored, and the number must pass the
 * general card rules and the rules of the card type detected on the form. Focus on the number
 * hides the security code tooltip.
 */
class CreditCardOnFocusChange(
    context: Context,
    textInputLayout: TextInputLayout,
    creditCardValidator: FieldValidator,
    private val llCVVTooltip: LinearLayout?,
    paymentFormWidgetView: PaymentFormWidgetPresenter.View,
    requestValidationHandler: RequestValidationHandler,
    textInputLayoutError: TextInputLayoutError
) : BaseOnFocusChange(
    context,
    textInputLayout,
    CardTypeAwareValidator(creditCardValidator, paymentFormWidgetView, requestValidationHandler),
    textInputLayoutError
) {

    var thereWasFocusAtLeastOnce: Boolean = false
        private set

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            thereWasFocusAtLeastOnce = true
            llCVVTooltip?.visibility = View.GONE
        }
        super.onFocusChange(v, hasFocus)
    }

    private class CardTypeAwareValidator(
        private val creditCardValidator: FieldValidator,
        private val paymentFormWidgetView: PaymentFormWidgetPresenter.View,
        private val requestValidationHandler: RequestValidationHandler
    ) : FieldValidator {

        override fun validateField(field: String?): Boolean {
            val number = field?.replace(WHITE_SPACES, "")
            return creditCardValidator.validateField(number) &&
                requestValidationHandler.handleRequest(paymentFormWidgetView.paymentMethodCodeDetected, number)
        }

        override fun validateCodification(field: String?): Boolean =
            creditCardValidator.validateCodification(field)
    }

    private companion object {
        val WHITE_SPACES = Regex("\\s")
    }
}

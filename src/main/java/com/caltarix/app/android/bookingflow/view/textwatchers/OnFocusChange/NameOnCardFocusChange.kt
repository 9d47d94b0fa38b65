package com.caltarix.app.android.bookingflow.view.textwatchers.OnFocusChange

import android.content.Context
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.caltarix.domain.validators.FieldValidator
import com.caltarix.ui.error.TextInputLayoutError

/**
 * Validates the card holder's name when it loses focus and remembers that it had focus.
 */
class NameOnCardFocusChange(
    context: Context,
    textInputLayout: TextInputLayout,
    fieldValidator: FieldValidator,
    textInputLayoutError: TextInputLayoutError
) : BaseOnFocusChange(context, textInputLayout, fieldValidator, textInputLayoutError) {

    var thereWasFocusAtLeastOnce: Boolean = false
        private set

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            thereWasFocusAtLeastOnce = true
        }
        super.onFocusChange(v, hasFocus)
    }
}

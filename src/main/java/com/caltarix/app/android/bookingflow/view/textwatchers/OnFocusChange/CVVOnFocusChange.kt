package com.caltarix.app.android.bookingflow.view.textwatchers.OnFocusChange

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputLayout
import com.caltarix.domain.validators.FieldValidator
import com.caltarix.ui.error.TextInputLayoutError

/**
 * Validates the security code when it loses focus and hides the security code tooltip then.
 */
class CVVOnFocusChange(
    context: Context,
    textInputLayout: TextInputLayout,
    fieldValidator: FieldValidator,
    private val llCVVTooltip: LinearLayout?,
    textInputLayoutError: TextInputLayoutError
) : BaseOnFocusChange(context, textInputLayout, fieldValidator, textInputLayoutError) {

    var thereWasFocusAtLeastOnce: Boolean = false
        private set

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            thereWasFocusAtLeastOnce = true
        } else {
            llCVVTooltip?.visibility = View.GONE
        }
        super.onFocusChange(v, hasFocus)
    }
}

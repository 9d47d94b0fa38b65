/*
 * A TextWatcher that clears the error shown on a TextInputLayout as soon as its text is edited.
 * Subclasses override afterTextChanged; MoveFocusOnLengthTextWatcher calls super first so the
 * clearing still happens.
 */
package com.caltarix.credit_card_form.presentation.ui.text_watchers

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout

open class BaseTextWatcher(private val textInputLayout: TextInputLayout) : TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Do nothing
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Do nothing
    }

    override fun afterTextChanged(editableText: Editable) {
        // It acts only when the layout has an attached EditText and a non-empty error, so edits
        // made while no error is shown leave the layout untouched.
        val textErrorIsNotNullOrEmpty =
            textInputLayout.editText != null && textInputLayout.error != null && textInputLayout.error.toString().isNotEmpty()
        if (textErrorIsNotNullOrEmpty) {
            textInputLayout.error = null
            textInputLayout.isErrorEnabled = false
        }
    }
}

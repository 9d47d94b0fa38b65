/*
 * Clears the error on a TextInputLayout as soon as its text changes, so a message set on focus
 * loss goes away once the user edits.
 */
package com.caltarix.payment_methods.ui.view.textwatchers

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout

internal class BaseTextWatcher(private val mTextInputLayout: TextInputLayout) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // No implementation
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // No implementation
    }

    override fun afterTextChanged(editableText: Editable) {
        // This only acts while an error with non-empty text is showing, so the layout is not reset
        // on every keystroke.
        if (mTextInputLayout.editText != null && mTextInputLayout.error != null &&
            mTextInputLayout.error.toString().isNotEmpty()
        ) {
            mTextInputLayout.error = null
            mTextInputLayout.isErrorEnabled = false
        }
    }
}

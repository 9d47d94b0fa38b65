/*
 * Clears a non-empty error on a TextInputLayout as soon as its text is edited; the other watcher
 * callbacks do nothing, so subclasses override only what they need.
 */
package com.caltarix.ui.textwatchers

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout

open class BaseTextWatcher(private val mTextInputLayout: TextInputLayout) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // do nothing
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // do nothing
    }

    override fun afterTextChanged(editableText: Editable) {
        // Acts only while a non-empty error is shown, so ordinary typing leaves the layout alone.
        // Turning errors off hides the error view as well as clearing the message.
        if (mTextInputLayout.getEditText() != null && mTextInputLayout.getError() != null && mTextInputLayout.getError().toString().isNotEmpty()) {
            mTextInputLayout.setError(null)
            mTextInputLayout.setErrorEnabled(false)
        }
    }
}

/*
 * Clears the error on a TextInputLayout after each text change, then calls the optional onClear
 * callback.
 */
package com.caltarix.ui.feature.payment.text_watchers

import android.text.Editable
import android.text.TextWatcher

import com.google.android.material.textfield.TextInputLayout

class ClearErrorAfterTextChangedTextWatcher(private val editText: TextInputLayout, private val onClear: (() -> Unit)? = null) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        // Runs on every edit, so the error goes away as soon as the user types.
        editText.error = null
        onClear?.invoke()
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) = Unit
}

/*
 * Adapts TextWatcher to a single callback that receives the field's whole current text on every
 * change. The before and after hooks do nothing.
 */
package com.caltarix.prime.onboarding.view

import android.text.Editable
import android.text.TextWatcher

internal class PasswordTextWatcher(private val onTextChangedListener: ((text: String) -> Unit)) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // Empty
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Empty
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence skips the callback.
        s?.let { onTextChangedListener(s.toString()) }
    }
}

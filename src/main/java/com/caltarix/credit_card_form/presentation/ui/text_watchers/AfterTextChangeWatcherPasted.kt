/*
 * A TextWatcher that runs its callback only when a single edit inserts at least maxDigits
 * characters at once, such as a paste.
 */
package com.caltarix.credit_card_form.presentation.ui.text_watchers

import android.text.Editable
import android.text.TextWatcher

internal class AfterTextChangeWatcherPasted(val maxDigits: Int, val fieldValue: () -> Unit) : TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // count is the number of characters just inserted: with maxDigits 16, typing one digit
        // gives 1 and does not fire, while pasting 16 digits does.
        if (count >= maxDigits) {
            fieldValue()
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Do nothing
    }

    override fun afterTextChanged(editableText: Editable) {
        // Do nothing
    }
}

/*
 * Adapts TextWatcher to one no-argument callback that runs after each text change. The edited
 * Editable is not passed on, and the other two hooks do nothing.
 */
package com.caltarix.credit_card_form.presentation.ui.text_watchers

import android.text.Editable
import android.text.TextWatcher

internal class AfterTextChangeWatcher(val f: () -> Unit) : TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Do nothing
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Do nothing
    }

    override fun afterTextChanged(editableText: Editable) {
        f()
    }
}

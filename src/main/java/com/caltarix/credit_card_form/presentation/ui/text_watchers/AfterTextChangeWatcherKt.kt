/*
 * Attaches an AfterTextChangeWatcher that, after each change, hands this field itself to the given
 * callback.
 */
package com.caltarix.credit_card_form.presentation.ui.text_watchers

import android.widget.EditText
import com.google.android.material.textfield.TextInputEditText

fun TextInputEditText.runAfterTextChange(f: (editText: EditText) -> Unit) {
    addTextChangedListener(AfterTextChangeWatcher { f(this) })
}

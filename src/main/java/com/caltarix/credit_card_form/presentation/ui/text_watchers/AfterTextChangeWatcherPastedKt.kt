/*
 * Attaches an AfterTextChangeWatcherPasted that passes this field to f when one edit inserts at
 * least maxDigits characters.
 */
package com.caltarix.credit_card_form.presentation.ui.text_watchers

import android.widget.EditText
import com.google.android.material.textfield.TextInputEditText

fun TextInputEditText.runAfterTextChangePasted(f: (editText: EditText) -> Unit, maxDigits: Int) {
    addTextChangedListener(AfterTextChangeWatcherPasted(maxDigits) { f(this) })
}

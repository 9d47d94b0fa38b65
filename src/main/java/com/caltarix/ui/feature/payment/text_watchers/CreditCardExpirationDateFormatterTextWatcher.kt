/*
 * Appends a slash once the month part of an expiry date is full. beforeTextChanged sets a flag
 * when an edit takes the text from under two characters to exactly two. afterTextChanged then
 * appends the slash and clears the flag.
 */
package com.caltarix.ui.feature.payment.text_watchers

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.caltarix.ui.extensions.updateTextWithoutTriggerWatcher

class CreditCardExpirationDateFormatterTextWatcher(private val editText: EditText) : TextWatcher {

    private var shouldAddSlash = false

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        if (sequence != null && hasUserFilledMonth(sequence.length, after)) {
            shouldAddSlash = true
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        if (editable != null && shouldAddSlash) {
            val string = editable.toString() + "/" //WHEN USER ADDS SECOND CHAR TO MONTH
            editText.updateTextWithoutTriggerWatcher(string, this) //we append slash after that
            shouldAddSlash = false
        }
    }

    /**
     * Example: "1" plus one typed digit gives 1 + 1 = 2, so true; an edit on "12/" starts at
     * length 3, so false.
     */
    private fun hasUserFilledMonth(length: Int, added: Int) = length < 2 && length + added == 2  //user has 2 digits added so the month is full

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) = Unit
}

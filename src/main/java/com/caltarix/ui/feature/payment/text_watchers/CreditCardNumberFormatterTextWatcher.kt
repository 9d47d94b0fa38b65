/*
 * Keeps a card number field formatted while the user types, and passes the text without whitespace
 * to the optional listener on each change. beforeTextChanged records the start of a deletion that
 * begins on a space. afterTextChanged then either removes the character before that space or
 * reformats the whole text with formatCardNumber, and writes the result back.
 */
package com.caltarix.ui.feature.payment.text_watchers

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.caltarix.ui.extensions.formatCardNumber
import com.caltarix.ui.extensions.removeAllWhitespaces
import com.caltarix.ui.extensions.updateTextWithoutTriggerWatcher

class CreditCardNumberFormatterTextWatcher(private val editText: EditText, private val listener: ((String) -> Unit)? = null) : TextWatcher {

    /**
     * -1 means no pending space deletion; any other value is the index where the removed space
     * stood.
     */
    private var spaceIndex: Int = -1

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        if (sequence != null && areCharactersBeingRemoved(after) && spaceIsGoingToBeRemoved(sequence, start)) {
            this.spaceIndex = start
        }
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        if (sequence != null) {
            listener?.invoke(sequence.toString().removeAllWhitespaces())
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        if (editable != null) {
            val string = editable.toString()

            val text = if (spaceIndex != -1) {
                deleteCharacterBeforeSpace(string).also {
                    spaceIndex = -1
                }
            } else
                string.formatCardNumber()

            editText.updateTextWithoutTriggerWatcher(text, this)
        }
    }

    private fun spaceIsGoingToBeRemoved(sequence: CharSequence, index: Int): Boolean {
        return index < sequence.length && sequence[index] == ' '
    }

    private fun deleteCharacterBeforeSpace(sequence: CharSequence): String {
        // Example: backspacing the space at index 4 of "1234 5678" leaves "12345678"; deleting
        // index 3 gives "1235678".
        return StringBuilder(sequence).deleteCharAt(spaceIndex - 1).toString()
    }

    // A deletion is reported with no characters replacing the removed ones
    private fun areCharactersBeingRemoved(after: Int) = after == 0
}

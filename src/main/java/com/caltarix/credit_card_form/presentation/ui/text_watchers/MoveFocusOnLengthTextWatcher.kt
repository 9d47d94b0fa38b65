/*
 * Moves focus to another view once the field's text reaches an exact length, after first clearing
 * any shown error through BaseTextWatcher. By default, spaces are stripped before counting.
 */
package com.caltarix.credit_card_form.presentation.ui.text_watchers

import android.text.Editable
import android.view.View
import com.google.android.material.textfield.TextInputLayout

class MoveFocusOnLengthTextWatcher(
    val textInputLayout: TextInputLayout,
    private val viewToFocus: View,
    val maxLength: Int,
    private val removeWhiteSpaces: Boolean = true
) : BaseTextWatcher(textInputLayout) {
    override fun afterTextChanged(editableText: Editable) {
        super.afterTextChanged(editableText)
        val editText = textInputLayout.editText
        val text = editText?.text?.toString() ?: ""
        // With removeWhiteSpaces, "4111 1111 1111 1111" has 19 characters but counts as 16, so a
        // maxLength of 16 moves focus.
        val textFiltered = if (removeWhiteSpaces) text.removeAllWhitespaces() else text

        // This is an equality check, so text longer than maxLength does not move focus.
        if (textFiltered.length == maxLength) {
            viewToFocus.requestFocus()
        }
    }

    private fun String.removeAllWhitespaces(): String {
        return replace(" ", "")
    }
}

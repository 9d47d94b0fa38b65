package com.caltarix.app.android.bookingflow.view.textwatchers

import android.text.Editable
import com.google.android.material.textfield.TextInputLayout
import com.caltarix.app.android.view.interfaces.TextWatcherValidationsListener
import com.caltarix.domain.validators.FieldValidator
import com.caltarix.ui.textwatchers.BaseTextWatcher

/**
 * Reports on every change whether the card holder's name is valid.
 */
class NameOnCardTextWatcher(
    private val textInputLayout: TextInputLayout,
    private val fieldValidator: FieldValidator,
    private val listener: TextWatcherValidationsListener
) : BaseTextWatcher(textInputLayout) {

    override fun afterTextChanged(editableText: Editable) {
        super.afterTextChanged(editableText)
        listener.onCharacterWriteOnField(fieldValidator.validateField(editableText.toString()), textInputLayout)
    }
}

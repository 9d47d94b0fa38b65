/*
 * Tells the passenger view on each edit that the traveller name changed, but only while its
 * spinner is visible.
 */
package com.caltarix.app.android.bookingflow.view.textwatchers

import com.google.android.material.textfield.TextInputLayout
import com.caltarix.presentation.bookingflow.passenger.PassengerWidgetPresenter
import com.caltarix.ui.textwatchers.BaseTextWatcher

class UserNameTextWatcher(private val mTextInputLayout: TextInputLayout, val view: PassengerWidgetPresenter.View) :
    BaseTextWatcher(mTextInputLayout) {

    /**
     * Does not call super, so BaseTextWatcher's own onTextChanged is skipped.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if ((mTextInputLayout.editText != null) && view.isSpinnerVisible) {
            view.onTravellerNameWasChanged()
        }
    }
}

/*
 * Asks the contact-detail presenter for address suggestions as the user types, once the field
 * holds at least three characters.
 */
package com.caltarix.app.android.bookingflow.view.textwatchers

import android.os.Handler
import com.google.android.material.textfield.TextInputLayout
import com.caltarix.presentation.bookingflow.passenger.ContactDetailPresenter
import com.caltarix.ui.textwatchers.BaseTextWatcher

class AddressTextWatcher(tilAddress: TextInputLayout, private val contactDetailPresenter: ContactDetailPresenter) : BaseTextWatcher(tilAddress) {
    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        if (text.length >= 3) {
            // Each qualifying change posts its own request half a second later, using the text as
            // it was then. Earlier posts stay queued, so typing "abcd" sends two requests.
            val handler = Handler()
            handler.postDelayed(AddressRunnable(text.toString()), 500)
        }
    }

    inner class AddressRunnable(private val text: String) : Runnable {
        override fun run() {
            contactDetailPresenter.getAddressSuggestions(text)
        }
    }
}

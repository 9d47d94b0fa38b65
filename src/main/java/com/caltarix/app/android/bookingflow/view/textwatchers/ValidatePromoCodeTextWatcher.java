/*
 * Enables the promo-code validate button only while the field holds text, so an empty code can't
 * be submitted.
 */
package com.caltarix.app.android.bookingflow.view.textwatchers;

import android.text.Editable;
import android.widget.Button;

import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.ui.textwatchers.BaseTextWatcher;

public class ValidatePromoCodeTextWatcher extends BaseTextWatcher {

    private Button mBtnValidate;

    public ValidatePromoCodeTextWatcher(TextInputLayout textInputLayout, Button validateBtnBook) {
        super(textInputLayout);
        mBtnValidate = validateBtnBook;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The base watcher's handling runs first, before the button state is updated.
        super.afterTextChanged(editable);

        if (editable.toString().isEmpty()) {
            mBtnValidate.setEnabled(false);
        } else {
            mBtnValidate.setEnabled(true);
        }
    }
}

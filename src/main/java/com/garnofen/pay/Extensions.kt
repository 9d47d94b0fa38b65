/*
 * Toggle the error state of a TextInputLayout: hiding clears the error and the field's compound
 * drawables, and showing enables errors and puts an error icon on the field's right side.
 */
package com.garnofen.pay

import android.os.Build
import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.hideErrorDrawable() {
    this.error = null
    this.isErrorEnabled = false
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        this.editText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }
}

fun TextInputLayout.showErrorMessageWithDrawable() {
    // No error text is set here, so callers set error themselves.
    this.isErrorEnabled = true
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        this.editText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ct_payment_error, 0)
    }
}

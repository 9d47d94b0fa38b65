/*
 * Adds tooltip handling to the base focus-loss validation. After the base class validates, losing
 * focus hides the given tooltip layout, and gaining focus records that the field was focused.
 */
package com.caltarix.payment_methods.ui.view.textwatchers

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputLayout
import com.caltarix.payment_methods.ui.model.TextInputLayoutError
import com.caltarix.payment_methods.ui.view.fieldsvalidation.FieldValidator

internal class CVVOnFocusChange(
    context: Context,
    textInputLayout: TextInputLayout,
    fieldValidator: FieldValidator,
    private val mLlCVVTooltip: LinearLayout,
    textInputLayoutError: TextInputLayoutError
) : BaseOnFocusChange(context, textInputLayout, fieldValidator, textInputLayoutError) {

    /**
     * Set on the first focus gain and not reset in this class.
     */
    private var thereWasFocusAtLeastOnce = false

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        super.onFocusChange(v, hasFocus)
        if (!hasFocus) {
            mLlCVVTooltip.visibility = View.GONE
        }
        if (hasFocus) {
            thereWasFocusAtLeastOnce = true
        }
    }
}

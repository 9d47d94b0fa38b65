/*
 * Displays a terms description that may contain HTML and forwards taps on it to a listener
 * supplied by the caller. The layout is inflated into this view at construction, and then the view
 * is set to full width, wrap content and vertical.
 */
package com.caltarix.app.android.bookingflow.payment

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.widget.LinearLayout

import com.caltarix.app.android.lib.databinding.PaymentAcceptanceConditionsBinding
import com.travellink.R

class PaymentAcceptanceConditionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val viewBinding: PaymentAcceptanceConditionsBinding

    init {
        // The layout must be inflated before any method uses viewBinding, which is why this runs
        // first in init.
        viewBinding = PaymentAcceptanceConditionsBinding.bind(inflate(context, R.layout.payment_acceptance_conditions, this))
        inflateLayout()
    }

    private fun inflateLayout() {
        // This replaces any layout params an XML parent gave this view, so the view is always full
        // width and wraps its content.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
    }

    fun showInfo(description: String) {
        // The description is parsed as HTML, so markup becomes styled text rather than being shown
        // literally.
        viewBinding.termsAndConditionsDescription.text = Html.fromHtml(description)
    }

    fun setOnTACClickListener(listener: OnClickListener) {
        viewBinding.termsAndConditionsDescription.setOnClickListener(listener)
    }
}

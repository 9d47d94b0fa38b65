/*
 * Shows a terms description that may contain HTML, with a checkbox the user must tick. The text
 * turns red-like when validation fails. isAccepted is the validation entry point: it reads the
 * checkbox and, if it is unticked, paints the description in the theme's negative color. Ticking
 * the box later restores the neutral color through a click listener set in init. The layout is
 * inflated into this view when the field initializes, which happens before init runs.
 */
package com.caltarix.app.android.bookingflow.payment

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.caltarix.app.android.lib.databinding.PaymentExplicitAcceptanceConditionsBinding
import com.caltarix.ui.extensions.getAttributeId
import com.travellink.R

class PaymentExplicitAcceptanceConditionsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated children directly to this LinearLayout.
     */
    private val binding: PaymentExplicitAcceptanceConditionsBinding = PaymentExplicitAcceptanceConditionsBinding.inflate(LayoutInflater.from(context), this)

    init {
        initLayout()
        // The listener is attached once, at construction, so the error can clear as soon as the
        // box is ticked.
        setOnAcceptanceClickListener()
    }

    private fun initLayout() {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
    }

    private fun setOnAcceptanceClickListener() {
        // The cast is valid only because this listener is registered on the checkbox itself.
        binding.cbTACAAcceptance.setOnClickListener { v -> clearErrorIfSelected(v as CheckBox) }
    }

    /**
     * Only a tick resets the color; unticking leaves the current color as it is.
     */
    private fun clearErrorIfSelected(cb: CheckBox) {
        if (cb.isChecked) {
            binding.termsAndConditionsDescription.setTextColor(ContextCompat.getColor(context, R.color.neutral_50))
        }
    }

    /**
     * The color is resolved from a theme attribute, so its value depends on the context's theme.
     */
    private fun showErrorOnTACValidation(hasAccepted: Boolean) {
        if (!hasAccepted) {
            binding.termsAndConditionsDescription.setTextColor(ContextCompat.getColor(context, resources.getAttributeId(com.caltarix.ui.R.attr.colorNegativeBase, context)))
        }
    }

    fun showTitle(title: String) {
        binding.purchaseWidgetTitle.text = title
    }

    fun showInfo(description: String) {
        binding.termsAndConditionsDescription.text = Html.fromHtml(description)
    }

    fun setOnTACClickListener(listener: OnClickListener) {
        binding.termsAndConditionsDescription.setOnClickListener(listener)
    }

    /**
     * This is not a pure query: an unticked box also turns the description to the error color, and
     * that color stays until the box is ticked.
     */
    fun isAccepted(): Boolean {
        val isAccepted : Boolean = binding.cbTACAAcceptance.isChecked
        showErrorOnTACValidation(isAccepted)
        return isAccepted
    }
}

/*
 * Draws one coverage line, an included or not-included icon beside a label, as a full-width row
 * with equal top and bottom padding. Callers fill it through setup after construction.
 */
package com.caltarix.app.android.bookingflow.insurance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.caltarix.app.android.lib.databinding.InsuranceWidgetV2CoverageIncludedBinding
import com.caltarix.ui.R

class InsuranceWidgetV2CoverageIncludedView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = InsuranceWidgetV2CoverageIncludedBinding.inflate(LayoutInflater.from(context), this)

    init {
        setUpLayoutParams()
        setUpPaddings()
    }

    private fun setUpLayoutParams() {
        // The row fills its parent's width, and its height follows its content.
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun setUpPaddings() {
        // The same dimension is used for top and bottom with no side padding. toInt truncates it
        // to whole pixels.
        val smallPadding = resources.getDimension(R.dimen.hand_luggage_margin_m).toInt()
        setPadding(0, smallPadding, 0, smallPadding)
    }

    fun setup(included: Boolean, label: CharSequence) {
        // true picks the included drawable and false the not-included one. The label is set
        // separately from this choice.
        val includedIconRes : Int = when (included) {
            true -> R.drawable.insurance_coverage_included_16dp
            false -> R.drawable.insurance_coverage_not_included_16dp
        }
        binding.includedIcon.setImageResource(includedIconRes)
        binding.includedLabel.text = label
    }
}

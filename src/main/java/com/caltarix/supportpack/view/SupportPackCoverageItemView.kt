/*
 * Renders one coverage row: an icon marking the item as included or not included, next to its
 * label. On creation the row takes full width and content height and adds vertical padding, so
 * callers only need to call setup.
 */
package com.caltarix.supportpack.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.supportpack.R
import com.caltarix.supportpack.databinding.SupportPackCoverageItemBinding

class SupportPackCoverageItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as the parent attaches the row layout directly inside this
     * ConstraintLayout.
     */
    private val binding = SupportPackCoverageItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        setUpLayoutParams()
        setUpPadding()
    }

    private fun setUpLayoutParams() {
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun setUpPadding() {
        // getDimension returns pixels as a float, and toInt truncates them; the same value pads
        // both top and bottom.
        val paddingVertical = resources.getDimension(R.dimen.hand_luggage_margin_m).toInt()
        setPadding(0, paddingVertical, 0, paddingVertical)
    }

    fun setup(included: Boolean, label: CharSequence) {
        val icon = if (included) R.drawable.insurance_coverage_included_16dp else R.drawable.insurance_coverage_not_included_16dp
        binding.coverageIcon.setImageResource(icon)
        binding.coverageTitle.text = label
    }
}

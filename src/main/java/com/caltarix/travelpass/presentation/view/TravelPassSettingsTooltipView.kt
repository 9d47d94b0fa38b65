/*
 * A full-width, content-height layout that shows tooltip text. It exposes one setter for that
 * text, which TravelPassSettingsLabelView calls when it renders.
 */
package com.caltarix.travelpass.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.travelpass.databinding.LayoutTravelpassTooltipBinding

class TravelPassSettingsTooltipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutTravelpassTooltipBinding.inflate(LayoutInflater.from(context), this)

    init {
        setLayoutParams()
    }

    private fun setLayoutParams() {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * This replaces the text each time it is called. The text is not kept anywhere else.
     */
    fun setToolTipText(text: String) {
        binding.travelPassToolTipText.setText(text)
    }
}

/*
 * Shows a header band in the app's primary colour, with a title and badge texts taken from a
 * header mapper. The view sizes itself to full width and content height and paints its background
 * when constructed. Text appears only when renderUi is called, so the mapper must be assigned
 * before that call.
 */
package com.caltarix.baggageInFunnel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.baggageInFunnel.databinding.LayoutPrimeBaggageSelectorHeaderBinding
import com.caltarix.baggageInFunnel.presentation.mapper.BaggageSelectorHeaderMapper
import com.caltarix.ui.utils.getPrimaryColor

internal class BaggageSelectorPrimeHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var mapper: BaggageSelectorHeaderMapper? = null

    /**
     * Inflates the header layout with this view as its parent, so the bound text views sit inside
     * this ConstraintLayout.
     */
    private val binding = LayoutPrimeBaggageSelectorHeaderBinding.inflate(LayoutInflater.from(context), this)

    init {
        setLayoutParams()
        setBackground()
    }

    fun renderUi() {
        // With no mapper the model is null and all three texts are set to null, which clears them.
        val model = mapper?.map()
        binding.baggageSelectorHeaderTitle.text = model?.title
        binding.baggageBadgeTitle.text = model?.badgeTitle
        binding.baggageBadgePercentage.text = model?.badgePercentage
    }

    private fun setBackground() {
        setBackgroundColor(getPrimaryColor(context))
    }

    private fun setLayoutParams() {
        val atrParams = MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams = atrParams
    }
}

/*
 * A header view that inflates its layout into itself and fills three texts from a mapper.
 * Construction sets match-width, wrap-height params and a background drawable. Callers must assign
 * mapper before calling renderUi.
 */
package com.caltarix.baggageInFunnel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.caltarix.baggageInFunnel.R
import com.caltarix.baggageInFunnel.databinding.LayoutBaggageSelectorHeaderBinding
import com.caltarix.baggageInFunnel.presentation.mapper.BaggageSelectorHeaderMapper

class BaggageSelectorHeaderView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attr, defStyleAttr) {

    private val binding: LayoutBaggageSelectorHeaderBinding =
        LayoutBaggageSelectorHeaderBinding.inflate(LayoutInflater.from(context), this)
    /**
     * While this is null, renderUi sets all three texts to null, clearing them.
     */
    var mapper: BaggageSelectorHeaderMapper? = null

    init {
        // These params act only as a default; adding this view with explicit params replaces them.
        setLayoutParams()
        setBackground()
    }

    private fun setBackground() {
        background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.baggage_selector_background,
            null
        )
    }

    /**
     * Calls map() on every invocation, so calling again shows the mapper's current values.
     */
    fun renderUi() {
        val headerViewUi = mapper?.map()
        with(binding) {
            baggageSelectorHeaderTitle.text = headerViewUi?.title
            baggageBadgeTitle.text = headerViewUi?.badgeTitle
            baggageBadgePercentage.text = headerViewUi?.badgePercentage
        }
    }

    private fun setLayoutParams() {
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.MATCH_PARENT,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT
        )
    }
}

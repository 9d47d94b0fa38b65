/*
 * Shows one passenger's name and type side by side, filled from a PaxSectionInformation. The
 * layout is inflated into this view itself as it is created, and init then sets horizontal
 * orientation with full-width, wrap-height params.
 */
package com.caltarix.baggageInFunnel.view.section

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.caltarix.baggageInFunnel.databinding.PaxInfoBinding
import com.caltarix.baggageInFunnel.view.section.BaggageSectionViewState.PaxSectionInformation

class PaxInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var binding: PaxInfoBinding =
        PaxInfoBinding.inflate(LayoutInflater.from(context), this)

    init {
        setupLayoutParams()
    }

    private fun setupLayoutParams() {
        orientation = HORIZONTAL
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
        )
    }

    /**
     * Only copies the two strings into the bound views, so it can be called again to show another
     * passenger.
     */
    fun setInfo(paxInfo: PaxSectionInformation) {
        binding.paxName.setText(paxInfo.passengerName)
        binding.paxType.setText(paxInfo.passengerType)
    }
}

/*
 * Shows the Prime variant of the special-days banner. It inflates its own layout at construction.
 * When the presenter passes it a ui model, it builds a spannable subtitle using the
 * SpecialDays_BannerSubtitle style.
 */
package com.caltarix.prime.primedays.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import com.caltarix.prime.R
import com.caltarix.prime.databinding.ViewPrimeDaysBalloonsBannerBinding
import com.caltarix.prime.primedays.presentation.SpecialDaysBannerUiModel
import com.caltarix.ui.utils.StyledBoldString

@SuppressLint("ViewConstructor")
class PrimeSpecialDaysBannerView(context: Context, type: SpecialDaysBannerView.Type) : SpecialDaysBannerView(context, type) {

    /**
     * Passing this as the parent attaches the layout's children to the banner during construction,
     * before any ui model arrives.
     */
    private val binding = ViewPrimeDaysBalloonsBannerBinding.inflate(LayoutInflater.from(context), this)

    override fun populateView(uiModel: SpecialDaysBannerUiModel) {
        with(binding) {
            primeDaysBalloonsBannerSubtitle.text = StyledBoldString(context).getSpannable(
                uiModel.subtitle,
                R.style.SpecialDays_BannerSubtitle
            )
        }
    }
}

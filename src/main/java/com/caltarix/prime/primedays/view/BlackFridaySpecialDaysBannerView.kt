/*
 * Black Friday variant of SpecialDaysBannerView: it inflates its own tag-banner layout into itself
 * and, when given a model, shows the subtitle run through StyledBoldString with the
 * SpecialDays_BannerSubtitle style.
 */
package com.caltarix.prime.primedays.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import com.caltarix.prime.R
import com.caltarix.prime.databinding.ViewBlackfridayTagBannerBinding
import com.caltarix.prime.primedays.presentation.SpecialDaysBannerUiModel
import com.caltarix.ui.utils.StyledBoldString

@SuppressLint("ViewConstructor")
internal class BlackFridaySpecialDaysBannerView(
    context: Context,
    type: SpecialDaysBannerView.Type
) : SpecialDaysBannerView(context, type) {

    /**
     * The two-argument inflate attaches the layout's views directly to this banner as it is built.
     */
    private val binding = ViewBlackfridayTagBannerBinding.inflate(LayoutInflater.from(context), this)

    override fun populateView(uiModel: SpecialDaysBannerUiModel) {
        binding.blackfridayTagSubtitleTextView.text = StyledBoldString(context).getSpannable(
            uiModel.subtitle,
            R.style.SpecialDays_BannerSubtitle,
        )
    }
}

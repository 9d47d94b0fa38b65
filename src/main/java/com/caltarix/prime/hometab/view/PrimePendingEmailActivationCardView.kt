/*
 * Displays the card prompting a pending email activation and sends CTA taps to its presenter. init
 * styles the card through a PrimeCommonPromoCard that is used only there, and it attaches the CTA
 * listener. The presenter is then obtained from the injector. populateView later sets the title,
 * the description as a StyledBoldString spannable, and the CTA text.
 */
package com.caltarix.prime.hometab.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.prime.common.extensions.getPrimeInjector
import com.caltarix.prime.databinding.ViewPrimeMemberViewPendingEmailActivationCardBinding
import com.caltarix.prime.hometab.presentation.PrimePendingEmailActivationPromoCardPresenter
import com.caltarix.prime.hometab.presentation.model.PrimePendingEmailActivationPromoCardUiModel
import com.caltarix.ui.extensions.scanForActivityWithException
import com.caltarix.ui.utils.StyledBoldString

class PrimePendingEmailActivationCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr), PrimePendingEmailActivationPromoCardPresenter.View {

    private val binding = ViewPrimeMemberViewPendingEmailActivationCardBinding.inflate(LayoutInflater.from(context), this)

    init {
        initView()
    }

    /**
     * This is declared after init, but the CTA listener reads it only on a tap, after
     * construction. The activity comes from scanForActivityWithException rather than from a direct
     * cast.
     */
    private val presenter: PrimePendingEmailActivationPromoCardPresenter =
        context.getPrimeInjector()
            .providePrimePendingEmailActivationPromoCardUiMapper(this, context.scanForActivityWithException())

    private fun initView() {
        // Kept as a local because nothing needs it after the card is styled and the CTA is tinted.
        val card = PrimeCommonPromoCard(context)
        card.initCard(binding.root)
        initCtaButton(card)
    }

    private fun initCtaButton(card: PrimeCommonPromoCard) {
        with(binding.promotionalCardPendingEmailActivationCta) {
            card.tintCallToActionDrawable(this)
            setOnClickListener { presenter.onCTAClick() }
        }
    }

    override fun populateView(uiModel: PrimePendingEmailActivationPromoCardUiModel) {
        binding.promotionalCardPendingEmailActivationTitle.setText(uiModel.title)
        binding.promotionalCardPendingEmailActivationDescription.setText(
            StyledBoldString(context).getSpannable(uiModel.description)
        )
        binding.promotionalCardPendingEmailActivationCta.setText(uiModel.cta)
    }
}

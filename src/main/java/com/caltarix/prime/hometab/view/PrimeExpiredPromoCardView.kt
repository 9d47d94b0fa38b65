/*
 * Shows the promotional card for an expired subscription and forwards taps to a presenter.
 * Construction inflates the layout, styles it through PrimeCommonPromoCard and wires the click
 * listeners. The injected presenter then fills in the texts by calling populateView.
 */
package com.caltarix.prime.hometab.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.prime.common.extensions.getPrimeInjector
import com.caltarix.prime.databinding.ViewPrimeMemberViewPromotionalExpiredCardBinding
import com.caltarix.prime.hometab.presentation.PrimeExpiredPromoCardPresenter
import com.caltarix.prime.hometab.presentation.model.PrimeExpiredPromoCardUiModel

class PrimeExpiredPromoCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), PrimeExpiredPromoCardPresenter.View {

    private var binding = ViewPrimeMemberViewPromotionalExpiredCardBinding.inflate(LayoutInflater.from(context), this)
    private val primeCommonPromoCard: PrimeCommonPromoCard = PrimeCommonPromoCard(context)

    init {
        initializeUi()
    }

    /**
     * Kotlin runs initializers in declaration order, so this runs after the init block. That is
     * fine because the click lambdas set in initializeUi read this property only when a tap
     * happens, after construction has finished. The cast throws ClassCastException unless the view
     * is created with an Activity context.
     */
    private val presenter: PrimeExpiredPromoCardPresenter = context.getPrimeInjector()
        .providePrimeExpiredPromoCardPresenter(this, context as Activity)

    private fun initializeUi() {
        primeCommonPromoCard.initCard(binding.root)
        primeCommonPromoCard.tintCallToActionDrawable(binding.promotionalCardExpiredCta)
        // Container taps and CTA taps go to separate presenter methods, onCardClicked and
        // onCTAClicked.
        binding.promotionalCardExpiredContainer.setOnClickListener { presenter.onCardClicked() }
        binding.promotionalCardExpiredCta.setOnClickListener { presenter.onCTAClicked() }
    }

    override fun populateView(primeExpiredPromoCardUiModel: PrimeExpiredPromoCardUiModel) {
        binding.promotionalCardExpiredTitle.setText(primeExpiredPromoCardUiModel.title)
        binding.promotionalCardExpiredDescription.setText(primeExpiredPromoCardUiModel.description)
        binding.promotionalCardExpiredCta.setText(primeExpiredPromoCardUiModel.cta)
    }

}

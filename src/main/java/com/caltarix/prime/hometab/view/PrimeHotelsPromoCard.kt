/*
 * Builds the hotels promotional card and routes taps on it to a presenter obtained from the Prime
 * injector. The layout is inflated and styled in init. Texts, the button's drawable tint and the
 * click handlers are applied only when the presenter calls populateView.
 */
package com.caltarix.prime.hometab.view

import android.app.Activity
import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.prime.common.extensions.getPrimeInjector
import com.caltarix.prime.databinding.ViewPrimeMemberViewPromotionalBookingHotelsCardBinding
import com.caltarix.prime.hometab.presentation.PrimeHotelsPromoCardPresenter
import com.caltarix.prime.hometab.presentation.model.PrimeHotelsPromoCardUiModel

class PrimeHotelsPromoCard(context: Context) : ConstraintLayout(context), PrimeHotelsPromoCardPresenter.View {

    private val binding = ViewPrimeMemberViewPromotionalBookingHotelsCardBinding.inflate(LayoutInflater.from(context), this)
    private val primeCommonPromoCard: PrimeCommonPromoCard = PrimeCommonPromoCard(context)

    init {
        primeCommonPromoCard.initCard(binding.root)
    }

    /**
     * Requires an Activity context; any other context makes this cast throw ClassCastException.
     */
    private var presenter: PrimeHotelsPromoCardPresenter = context.getPrimeInjector()
        .providePrimeHotelsPromoCardPresenter(this, context as Activity)

    override fun populateView(uiModel: PrimeHotelsPromoCardUiModel) {
        binding.newPerkTitle.setText(uiModel.title)
        binding.hotelsSubtitle.setText(uiModel.description)
        binding.bookHotelButton.apply {
            // buttonText is parsed as HTML, so markup in it is shown as styled text.
            setText(Html.fromHtml(uiModel.buttonText))
            primeCommonPromoCard.tintCallToActionDrawable(this)
            // Each populateView call sets these listeners again and replaces the earlier ones.
            // Both the button and the card view report onCardClicked.
            setOnClickListener { presenter.onCardClicked() }
        }
        binding.cardView.setOnClickListener { presenter.onCardClicked() }
    }
}

/*
 * Customer service promo card: inflates its layout, gets the shared padding and tint from
 * PrimeCommonPromoCard, and gets its presenter from the injector using the host Activity. The
 * presenter calls populateView with a UI model. The view then fills in the header, title and
 * description, renders the button text as HTML, and sends clicks on both the button and the whole
 * card to the same presenter handler.
 */
package com.caltarix.prime.hometab.view

import android.app.Activity
import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.prime.common.extensions.getPrimeInjector
import com.caltarix.prime.databinding.ViewPrimeMemberViewPromotionalCustomerServiceCardBinding
import com.caltarix.prime.hometab.presentation.PrimeCustomerServicePromoCardPresenter
import com.caltarix.prime.hometab.presentation.model.PrimeCustomerServicePromoCardUiModel

class PrimeCustomerServicePromoCard(context: Context) :
    ConstraintLayout(context), PrimeCustomerServicePromoCardPresenter.View {

    private var binding: ViewPrimeMemberViewPromotionalCustomerServiceCardBinding
    private val primeCommonPromoCard: PrimeCommonPromoCard
    private var presenter: PrimeCustomerServicePromoCardPresenter

    init {
        binding = ViewPrimeMemberViewPromotionalCustomerServiceCardBinding.inflate(
            LayoutInflater.from(context),
            this
        )
        primeCommonPromoCard = PrimeCommonPromoCard(context)
        // Padding is applied to the binding root, and clipping to padding is turned off if the
        // root is a ViewGroup.
        primeCommonPromoCard.initCard(binding.root)
        // The context is cast to Activity, so creating this card from any other context throws
        // ClassCastException.
        presenter = context
            .getPrimeInjector()
            .providePrimeCustomerServicePromoCardPresenter(context as Activity, this)
    }

    override fun populateView(uiModel: PrimeCustomerServicePromoCardUiModel) {
        with(binding) {
            customerServiceHeader.text = uiModel.header
            customerServiceTitle.text = uiModel.title
            customerServiceDescription.text = uiModel.description
            contactUsButton.apply {
                text = Html.fromHtml(uiModel.textButton)
                // Tinting happens after the text is set and only affects the button's end compound
                // drawable.
                primeCommonPromoCard.tintCallToActionDrawable(this)
                setOnClickListener {
                    presenter.onContactUsClicked()
                }
            }
            // A tap anywhere on the card has the same effect as the contact button.
            cardView.setOnClickListener {
                presenter.onContactUsClicked()
            }
        }
    }
}

package com.caltarix.credit_card_form.presentation.flip_card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.caltarix.credit_card_form.databinding.FlipCardMainBinding
import com.caltarix.credit_card_form.di.CreditCardFormComponentProvider

/**
 * The drawn card above the card form: one face for American Express, one for other known cards
 * and one for unknown cards, each with a front and, except American Express, a back.
 */
class FlipCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), FlipCardPresenter.View {

    lateinit var presenter: FlipCardPresenter

    private val binding = FlipCardMainBinding.inflate(LayoutInflater.from(context), this)
    private var cardStyle = CardStyle.INIT
    private var showingBack = false

    init {
        if (!isInEditMode) {
            (context.applicationContext as CreditCardFormComponentProvider).provideCreditCardFormComponent()
                .flipCardSubComponentBuilder()
                .view(this)
                .build()
                .inject(this)
            presenter.init()
        }
    }

    fun setCardStyle(cardStyle: CardStyle) = presenter.setCardStyle(cardStyle)

    fun setCardType(cardType: com.caltarix.credit_card_form.presentation.models.CardType) =
        presenter.setCardType(cardType)

    fun updateCardNumber(cardNumber: String) = presenter.updateCardNumber(cardNumber)

    fun updateExpirationDate(expirationDate: String) = presenter.updateExpirationDate(expirationDate)

    fun updateCvv(cvv: String) = presenter.updateCvv(cvv)

    fun updateOwnerName(ownerName: String) = presenter.updateOwnerName(ownerName)

    fun showFront() = presenter.showFront()

    fun showBack() = presenter.showBack()

    override fun showCardFace(cardStyle: CardStyle) {
        this.cardStyle = cardStyle
        binding.amexCreditCard.visibility = visibleIf(cardStyle == CardStyle.AMEX)
        binding.amexCreditCardFront.root.visibility = visibleIf(cardStyle == CardStyle.AMEX)
        binding.defaultCreditCard.visibility = visibleIf(cardStyle == CardStyle.DEFAULT || cardStyle == CardStyle.INIT)
        binding.defaultCreditCardBackground.visibility = visibleIf(cardStyle == CardStyle.DEFAULT)
        binding.unknownCreditCard.visibility = visibleIf(cardStyle == CardStyle.UNKNOWN)
        binding.unknownCreditCardBackground.visibility = visibleIf(cardStyle == CardStyle.UNKNOWN)
        showFaces()
    }

    override fun showLogo(logo: Int?) {
        if (logo == null) {
            binding.defaultCreditCardFront.creditcardLogo.setImageDrawable(null)
            binding.amexCreditCardFront.amexCreditcardLogo.setImageDrawable(null)
        } else {
            binding.defaultCreditCardFront.creditcardLogo.setImageResource(logo)
            binding.amexCreditCardFront.amexCreditcardLogo.setImageResource(logo)
        }
    }

    override fun showCardNumber(cardNumber: String) {
        binding.defaultCreditCardFront.creditCardNumber.text = cardNumber
        binding.amexCreditCardFront.amexCreditCardNumber.text = cardNumber
        binding.unknownCreditCardFront.unknownCreditCardNumber.text = cardNumber
    }

    override fun showExpirationDate(expirationDate: String) {
        binding.defaultCreditCardFront.creditCardExpirationDate.text = expirationDate
        binding.amexCreditCardFront.amexCreditCardExpirationDate.text = expirationDate
        binding.unknownCreditCardFront.unknownCreditCardExpirationDate.text = expirationDate
    }

    override fun showCvv(cvv: String) {
        binding.defaultCreditCardBack.creditCardCVV.text = cvv
        binding.amexCreditCardFront.amexCreditcardCVV.text = cvv
        binding.unknownCreditCardBack.unknownCreditcardCVV.text = cvv
    }

    override fun showOwnerName(ownerName: String) {
        binding.defaultCreditCardFront.creditcardOwner.text = ownerName
        binding.amexCreditCardFront.amexCreditcardOwner.text = ownerName
        binding.unknownCreditCardFront.unknownCreditcardOwner.text = ownerName
    }

    override fun showFrontFace() {
        showingBack = false
        showFaces()
    }

    override fun showBackFace() {
        showingBack = true
        showFaces()
    }

    private fun showFaces() {
        val default = cardStyle == CardStyle.DEFAULT || cardStyle == CardStyle.INIT
        val unknown = cardStyle == CardStyle.UNKNOWN
        binding.defaultCreditCardFront.root.visibility = visibleIf(default && !showingBack)
        binding.defaultCreditCardBack.root.visibility = visibleIf(default && showingBack)
        binding.unknownCreditCardFront.root.visibility = visibleIf(unknown && !showingBack)
        binding.unknownCreditCardBack.root.visibility = visibleIf(unknown && showingBack)
    }

    private fun visibleIf(visible: Boolean) = if (visible) View.VISIBLE else View.GONE
}

package com.caltarix.credit_card_form.presentation.flip_card

import androidx.annotation.DrawableRes
import com.caltarix.credit_card_form.presentation.models.CardType
import com.caltarix.credit_card_form.ui.utils.DrawablesFactory
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.CrashlyticsController

/**
 * Mirrors what the user types in the card form on the drawn card. An empty field shows its
 * placeholder. A known card type without a logo is reported as a non-fatal error.
 */
class FlipCardPresenter(
    private val view: View,
    private val crashlyticsController: CrashlyticsController,
    private val localizables: GetLocalizablesInterface
) {
    private var cardStyle = CardStyle.INIT

    fun init() {
        view.showCardFace(cardStyle)
        updateCardNumber("")
        updateExpirationDate("")
        updateCvv("")
        updateOwnerName("")
    }

    fun setCardStyle(cardStyle: CardStyle) {
        this.cardStyle = cardStyle
        view.showCardFace(cardStyle)
    }

    fun setCardType(cardType: CardType) {
        val logo = DrawablesFactory.INSTANCE.flipCardResources[cardType]
        if (logo == null && cardType != CardType.UNKNOWN) {
            crashlyticsController.setString(CrashlyticsController.BINCHECK_CREDIT_CARD, cardType.name)
            crashlyticsController.trackNonFatal(IllegalStateException(CrashlyticsController.BINCHECK_EXCEPTION))
        }
        view.showLogo(logo)
    }

    fun updateCardNumber(cardNumber: String) {
        view.showCardNumber(cardNumber.ifEmpty { CARD_NUMBER_PLACEHOLDER })
    }

    fun updateExpirationDate(expirationDate: String) {
        view.showExpirationDate(expirationDate.ifEmpty { EXPIRATION_DATE_PLACEHOLDER })
    }

    fun updateCvv(cvv: String) {
        view.showCvv(cvv.ifEmpty { if (cardStyle == CardStyle.AMEX) CVV_AMEX_PLACEHOLDER else CVV_PLACEHOLDER })
    }

    fun updateOwnerName(ownerName: String) {
        view.showOwnerName(ownerName.ifEmpty { localizables.getString(OWNER_PLACEHOLDER_KEY) }.uppercase())
    }

    /**
     * An American Express card carries its CVV on the front, so it never turns.
     */
    fun showBack() {
        if (cardStyle != CardStyle.AMEX) {
            view.showBackFace()
        }
    }

    fun showFront() {
        view.showFrontFace()
    }

    interface View {
        fun showCardFace(cardStyle: CardStyle)
        fun showLogo(@DrawableRes logo: Int?)
        fun showCardNumber(cardNumber: String)
        fun showExpirationDate(expirationDate: String)
        fun showCvv(cvv: String)
        fun showOwnerName(ownerName: String)
        fun showFrontFace()
        fun showBackFace()
    }

    private companion object {
        const val CARD_NUMBER_PLACEHOLDER = "•••• •••• •••• ••••"
        const val EXPIRATION_DATE_PLACEHOLDER = "MM/YY"
        const val CVV_PLACEHOLDER = "•••"
        const val CVV_AMEX_PLACEHOLDER = "••••"
        const val OWNER_PLACEHOLDER_KEY = "paymentregister_form_credit_card_name"
    }
}

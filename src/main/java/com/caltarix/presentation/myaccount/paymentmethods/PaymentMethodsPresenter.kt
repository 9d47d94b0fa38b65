/*
 * Runs a payment-methods screen. init fills in the static texts and logs how many cards are
 * expired and how many are valid. onResume reloads the cards and shows either the card list or an
 * empty state. Clicks on add and on a card each log an event and then open another page, while
 * back press only logs. No card state is kept: every count or list fetches the cards again from
 * the interactor.
 */
package com.caltarix.presentation.myaccount.paymentmethods

import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.payment.interactors.RetrieveCreditCardsInteractor
import com.caltarix.presentation.myaccount.model.EditCreditCardParams

class PaymentMethodsPresenter(
    private val view: View,
    private val retrieveCreditCardsInteractor: RetrieveCreditCardsInteractor,
    private val getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    private val creditCardsMapper: CreditCardsUiMapper,
    private val paymentMethodsUiMapper: PaymentMethodsUiMapper,
    private val paymentMethodsEmptyUiMapper: PaymentMethodsEmptyUiMapper,
    private val addPaymentMethodPage: Page<Void>,
    private val trackerController: TrackerController,
    private val editCreditCardPage: Page<EditCreditCardParams>
) {

    fun init() {
        view.populateView(paymentMethodsUiMapper.map())
        trackInitialization()
    }

    private fun trackInitialization() {
        // Fetches the cards anew rather than reusing a list. With 3 cards, 1 of them expired, the
        // message is "cc_expired:1_valid:2".
        val (expiredCards, validCards) = computeValidCards()
        val widgetMessage = String.format(FIELD_CC_EXPIRED_VALID, expiredCards, validCards)
        trackerController.trackAnalyticsEvent(INITIALIZATION_SCREEN_NAME, CREDIT_CARD, widgetMessage)
    }

    fun onResume() {
        updatePaymentMethods()
    }

    private fun updatePaymentMethods() {
        // Reloads on every resume instead of caching, so each return to the screen shows the
        // interactor's current cards.
        val creditCards = retrieveCreditCardsInteractor()
        if (creditCards.isNotEmpty()) {
            // Prime status is only requested when there is at least one card to map.
            view.showCards(creditCardsMapper.map(creditCards, getPrimeMembershipStatusInteractor().isPrime))
        } else {
            view.showEmpty(paymentMethodsEmptyUiMapper.map())
        }
    }

    fun onAddPaymentMethodClick() {
        trackAddClick()
        // Page<Void> carries no argument, so null is the only value passed.
        addPaymentMethodPage.navigate(null)
    }

    private fun trackAddClick() {
        val (expiredCards, validCards) = computeValidCards()
        // Unlike init, counts are turned into 0/1 flags. 1 expired and 2 valid cards give
        // "cc_widget_expired:1_valid:1_add_card", and 3 expired cards give the same expired:1.
        val widgetMessage = String.format(FIELD_CC_WIDGET_COUNT_EXPIRED, if (expiredCards == 0) 0 else 1, if (validCards == 0) 0 else 1)
        trackerController.trackAnalyticsEvent(INITIALIZATION_SCREEN_NAME, CREDIT_CARD, widgetMessage)
    }

    // Returns the number of expired cards first and the number of valid cards second.
    private fun computeValidCards(): Pair<Int, Int> {
        val creditCards = retrieveCreditCardsInteractor()
        val expiredCards = creditCards.count { it.isExpired }
        // Valid means every card not flagged isExpired, so the two counts always add up to the
        // list size.
        val validCards = creditCards.size - expiredCards
        return (expiredCards to validCards)
    }

    fun onBackPressed() {
        trackerController.trackAnalyticsEvent(INITIALIZATION_SCREEN_NAME, NAVIGATION_ELEMENTS, "go_back_my_account")
    }

    fun onCardClick(creditCard: CreditCardUiModel, cardView: Any) {
        // A card is tracked as expired only when its label equals EXPIRED exactly; any other
        // label, null included, counts as valid.
        val cardStatus = if (creditCard.expiresLabel == EXPIRED) "expired" else "valid"
        val trackerMessage = String.format(FIELD_CC_WIDGET_SELECT, cardStatus)
        trackerController.trackAnalyticsEvent(INITIALIZATION_SCREEN_NAME, CREDIT_CARD, trackerMessage)
        // cardView is passed on untyped next to the card id for the edit page to use.
        val editCardPageParams = EditCreditCardParams(cardView, creditCard.id)
        editCreditCardPage.navigate(editCardPageParams)
    }

    /**
     * The presenter pushes ready-made UI models to the screen and never reads anything back from
     * it.
     */
    interface View {

        fun populateView(model: PaymentMethodsUiModel)

        fun showCards(model: List<CreditCardUiModel>)

        fun showEmpty(model: PaymentMethodsEmptyUiModel)
    }

    companion object {
        private const val INITIALIZATION_SCREEN_NAME = "payment_methods"
        private const val CREDIT_CARD = "cc_widget"
        private const val FIELD_CC_EXPIRED_VALID = "cc_expired:%d_valid:%d"
        private const val FIELD_CC_WIDGET_COUNT_EXPIRED = "cc_widget_expired:%d_valid:%d_add_card"
        private const val FIELD_CC_WIDGET_SELECT = "cc_widget_select_%s"
        private const val NAVIGATION_ELEMENTS = "navigation_elements"
        private const val EXPIRED = "payment_methods_list_card_expired"
    }
}

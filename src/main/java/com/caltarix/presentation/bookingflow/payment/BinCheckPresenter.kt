/*
 * Runs a BIN check on a typed card number and pushes the outcome to the payment View. It shows the
 * detected card brand or an unknown marker, toggles the payment method spinner and applies or
 * removes the subscription for blocking BINs. It also shows or hides the PSD2 message.
 * initPresenter must run before checkBin, because the card options list is lateinit and is read
 * both by the interactor call and by the brand lookup. isEligibleForSubscription is written on
 * each non-null success before the blocking-BIN step reads it.
 */
package com.caltarix.presentation.bookingflow.payment

import com.caltarix.domain.adapter.BlockingBinsState
import com.caltarix.domain.adapter.BlockingBinsTouchpoint
import com.caltarix.domain.adapter.ExposedBlockingBINsInteractor
import com.caltarix.domain.adapter.ExposedIsSubscriptionAttachedToShoppingCartInteractor
import com.caltarix.domain.adapter.ExposedSaveIsEligibleForSubscriptionInteractor
import com.caltarix.domain.common.tracking.BlockingBinsTrackingOrigin
import com.caltarix.domain.common.tracking.ExposedPrimeBlockingBinsTracker
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption
import com.caltarix.domain.payment.bincheck.data.BinResult
import com.caltarix.presentation.bookingflow.payment.cms.PaymentCmsProvider
import com.caltarix.presentation.bookingflow.payment.interactor.PaymentMethodCheckBinInteractor

@Suppress("LongParameterList")
class BinCheckPresenter(
    private val view: View,
    private val checkBinInteractor: PaymentMethodCheckBinInteractor,
    private val executor: Executor,
    private val abTestController: ABTestController,
    private val paymentCmsProvider: PaymentCmsProvider,
    private val blockingBINsInteractor: ExposedBlockingBINsInteractor,
    private val saveIsEligibleForSubscriptionInteractor: ExposedSaveIsEligibleForSubscriptionInteractor,
    private val primeBlockingBinsTracker: ExposedPrimeBlockingBinsTracker,
    private val isSubscriptionAttachedToShoppingCartInteractor: ExposedIsSubscriptionAttachedToShoppingCartInteractor
) {

    /**
     * Reading this before initPresenter has run throws UninitializedPropertyAccessException.
     */
    private lateinit var shoppingCartCollectionOptions: List<ShoppingCartCollectionOption>
    /**
     * Keeps the last non-null result's value; a null result leaves it unchanged.
     */
    private var isEligibleForSubscription = false

    interface View {
        fun flipCardInUI(cardType: String?)
        fun showPaymentMethodSpinner()
        fun hidePaymentMethodSpinner()
        fun isBinCheckValid(boolean: Boolean)
        fun showPSD2InfoMessage(title: String, description: String, moreInfo: String)
        fun hidePSD2InfoMessage()
        fun setCreditCardPaymentType()
        fun hideBlockingBinsMessages(blockingBinsTouchpoint: BlockingBinsTouchpoint)
        fun applySubscription(touchpoint: BlockingBinsTouchpoint)
        fun removeSubscription(touchpoint: BlockingBinsTouchpoint)
    }

    /**
     * Read only by isCreditCardFromEu, with an exact, case-sensitive match, so "es" or "Es" would
     * not count.
     */
    private val euCountryList = listOf(
        "BE",
        "BG",
        "CZ",
        "DK",
        "DE",
        "EE",
        "ES",
        "IE",
        "GR",
        "FR",
        "HR",
        "IT",
        "CY",
        "LV",
        "LT",
        "LU",
        "HU",
        "MT",
        "NL",
        "AT",
        "PL",
        "PT",
        "RO",
        "SI",
        "SK",
        "FI",
        "SE",
        "GB"
    )

    fun initPresenter(shoppingCartCollectionOption: List<ShoppingCartCollectionOption>) {
        shoppingCartCollectionOptions = shoppingCartCollectionOption
    }

    /**
     * The interactor call is passed to the executor, and the Either it returns is routed in the
     * callback: Left goes to handleError, Right to handleSuccess.
     */
    fun checkBin(creditCardNumber: String) {
        executor.enqueueAndDispatch(
            { checkBinInteractor.invoke(creditCardNumber, shoppingCartCollectionOptions) }
        ) { result ->
            when (result) {
                is Either.Left -> handleError(result.value)
                is Either.Right -> handleSuccess(result.value)
            }
        }
    }

    /**
     * A failed check does not block the form: the card is flipped to the unknown marker and the
     * view is still told the check is valid.
     */
    private fun handleError(e: DomainError?) {
        showUnknownPaymentMethod()
        view.isBinCheckValid(true)
    }

    /**
     * With a null result nothing reaches the view, so whatever card and spinner state was shown
     * before stays.
     */
    private fun handleSuccess(result: BinResult?) {
        result?.let {
            isEligibleForSubscription = it.isEligibleForSubscription
            showPaymentDetails(
                result
            )
        }
    }

    /**
     * The blocking-BIN step runs first, then the brand display, then the validity flag, then PSD2.
     * Local cards skip the cart lookup. For example, a non-local card with cardType "VI" shows
     * "VI" only if a CREDITCARD option in the cart has code "VI"; if the cart only offers "MC", it
     * shows "??".
     */
    private fun showPaymentDetails(result: BinResult?) {
        result?.let {
            checkBlockingBINsCardNumber(it.isLocal)
            val cardType = it.cardType
            val creditCardCountryCode = it.creditCardCountryCode
            if (cardType == null) {
                showUnknownPaymentMethod()
            } else if (!it.isLocal && !isPaymentMethodDetectedInShoppingCart(cardType)) {
                showUnknownPaymentMethod()
            } else {
                showPaymentMethod(cardType)
            }
            view.isBinCheckValid(true)
            showPsd2Message(creditCardCountryCode)
        }
    }

    /**
     * Only non-local cards go through this; for them, the current eligibility is saved for the
     * CARD_NUMBER touchpoint before the state is read.
     */
    private fun checkBlockingBINsCardNumber(isLocal: Boolean) {
        if (!isLocal) {
            val blockingBinsTouchpoint = BlockingBinsTouchpoint.CARD_NUMBER
            saveIsEligibleForSubscriptionInteractor.invoke(blockingBinsTouchpoint, isEligibleForSubscription)
            val blockingBinsState = blockingBINsInteractor.invoke(blockingBinsTouchpoint)
            when (blockingBinsState) {
                // The risky-card event is tracked whatever the A/B flag says, but the subscription
                // is removed only when the flag is on.
                BlockingBinsState.NO_VALID -> {
                    primeBlockingBinsTracker.trackRiskyCreditCardShown(BlockingBinsTrackingOrigin.PAYMENT)
                    if (abTestController.shouldShowBlockingBINs()) {
                        view.removeSubscription(blockingBinsTouchpoint)
                    }
                }
                // Here both the tracking and applying the subscription depend on the A/B flag.
                BlockingBinsState.VALID -> {
                    if (abTestController.shouldShowBlockingBINs()) {
                        primeBlockingBinsTracker.trackEligibleCreditCardShown(BlockingBinsTrackingOrigin.PAYMENT)
                        view.applySubscription(blockingBinsTouchpoint)
                    }
                }
                // Messages are hidden only when no subscription is already attached to the cart.
                BlockingBinsState.NOT_APPLICABLE -> if (!isSubscriptionAttachedToShoppingCartInteractor.invoke()) {
                    view.hideBlockingBinsMessages(blockingBinsTouchpoint)
                }
            }
        }
    }

    /**
     * A null country code is never in the list, so the message is hidden.
     */
    private fun showPsd2Message(creditCardCountryCode: String?) {
        if (abTestController.shouldShowPSD2EUCardsMessage() && isCreditCardFromEu(creditCardCountryCode)) {
            view.showPSD2InfoMessage(
                paymentCmsProvider.getPSDTitle(),
                paymentCmsProvider.getPSDDescription(),
                paymentCmsProvider.getPSDMoreInfo()
            )
        } else {
            view.hidePSD2InfoMessage()
        }
    }

    /**
     * The spinner is shown together with the "??" card face.
     */
    private fun showUnknownPaymentMethod() {
        view.setCreditCardPaymentType()
        view.showPaymentMethodSpinner()
        view.flipCardInUI(UNKNOWN_CARD_TYPE)
    }

    private fun showPaymentMethod(cardType: String) {
        view.setCreditCardPaymentType()
        view.hidePaymentMethodSpinner()
        view.flipCardInUI(cardType)
    }

    /**
     * This is a linear scan over the card options; with an empty list the result is false, so any
     * non-local card is shown as unknown.
     */
    private fun isPaymentMethodDetectedInShoppingCart(cardType: String): Boolean {
        for (option in shoppingCartCollectionOptions) {
            if (isCreditCard(option)) {
                val paymentMethodCode: String = option.method.creditCardType.code
                if (paymentMethodCode == cardType) {
                    return true
                }
            }
        }
        return false
    }

    private fun isCreditCard(option: ShoppingCartCollectionOption): Boolean =
        option.method.type != null && option.method.type == CollectionMethodType.CREDITCARD

    private fun isCreditCardFromEu(creditCardCountryCode: String?): Boolean {
        return creditCardCountryCode in euCountryList
    }

    companion object {
        private const val UNKNOWN_CARD_TYPE = "??"
    }
}

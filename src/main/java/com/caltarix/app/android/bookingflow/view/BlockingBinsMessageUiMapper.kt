/*
 * Turns a card-check outcome into a title and message pair. The valid case gets a fixed title and
 * a blank message. Each flagged touchpoint gets its own warning, whose message embeds the shopping
 * cart total formatted in the market's currency. The total is read from the repository on every
 * warning, so it reflects the cart at mapping time.
 */
package com.caltarix.app.android.bookingflow.view

import com.caltarix.domain.adapter.BlockingBinsTouchpoint
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.bookingflow.data.ShoppingCartRepository
import com.caltarix.domain.entities.Market

class BlockingBinsMessageUiMapper(
    private val getLocalizablesInterface: GetLocalizablesInterface,
    private val market: Market,
    private val shoppingCartRepository: ShoppingCartRepository
) {

    /**
     * The valid state carries only a title; the second field is always left blank.
     */
    fun mapValid(): BlockingBinsMessageUiModel = BlockingBinsMessageUiModel(
        getLocalizablesInterface.getString("prime_blocking_bins_valid_title"),
        ""
    )

    /**
     * Used as an expression without else, this when must cover every touchpoint, so a new
     * touchpoint fails compilation here until it gets a mapping.
     */
    fun mapBlockingBinsMessage(touchpoint: BlockingBinsTouchpoint): BlockingBinsMessageUiModel =
        when (touchpoint) {
            BlockingBinsTouchpoint.CARD_NUMBER -> mapCreditCardNumberWarning()
            BlockingBinsTouchpoint.EXPIRING_DATE -> mapExpireSoonWarning()
        }

    private fun mapCreditCardNumberWarning() =
        BlockingBinsMessageUiModel(
            getLocalizablesInterface.getString("prime_blocking_bins_high_risk_title"),
            getLocalizablesInterface.getString("prime_blocking_bins_high_risk_message", totalPrice)
        )

    private fun mapExpireSoonWarning(): BlockingBinsMessageUiModel =
        BlockingBinsMessageUiModel(
            getLocalizablesInterface.getString("prime_blocking_bins_expires_soon_title"),
            getLocalizablesInterface.getString("prime_blocking_bins_expires_soon_message", totalPrice)
        )

    private val totalPrice: String
        get() {
            // Needs a stored cart: a null from obtain() throws NullPointerException here and
            // aborts either warning mapping.
            val shoppingCart = shoppingCartRepository.obtain()!!
            val totalAmount = shoppingCart.totalPrice.toDouble()
            return market.localeEntity.getLocalizedCurrencyValue(totalAmount)
        }
}

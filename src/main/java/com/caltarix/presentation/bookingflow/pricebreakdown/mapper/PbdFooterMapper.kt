/*
 * Builds the footer rows of a price breakdown from pricing items, plus an optional
 * free-cancellation row. map walks the items in order and picks a description for each one by its
 * item type, using the private helpers. It pairs that description with the amount, formatted in
 * the market's currency and shown in the green text colour. Items whose type yields no description
 * are dropped. The free-cancellation row, when present, always comes last.
 */
package com.caltarix.presentation.bookingflow.pricebreakdown.mapper

import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItem
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItemType
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItemType.MEMBERSHIP_PERKS
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItemType.MEMBERSHIP_SUBSCRIPTION
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItemType.PAYMENT_METHOD_PRICE
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItemType.PAYMENT_METHOD_PRICE_FULLPRICE
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItemType.PROMOCODE_DISCOUNT
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.domain.resources.ResourcesController
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.bookingflow.pricebreakdown.model.item.PbdItemConfiguration
import com.caltarix.presentation.bookingflow.pricebreakdown.model.item.PbdItemUiModel
import java.util.Calendar

/**
 * Localized texts come from getLocalizablesInteractor, the brand name from configuration, and the
 * currency format from the market's locale.
 */
class PbdFooterMapper(
    private val getLocalizablesInteractor: GetLocalizablesInteractor,
    private val market: Market,
    private val dateHelperInterface: DateHelperInterface,
    private val resourcesController: ResourcesController,
    private var configuration: Configuration
) {

    fun map(
        pricingBreakdownItem: List<PricingBreakdownItem>,
        freeCancellationTime: Long?
    ): List<PbdItemUiModel> {
        val footerUiModel = mutableListOf<PbdItemUiModel>()
        // The list returned by map is ignored, and rows are only collected through
        // footerUiModel.add.
        pricingBreakdownItem.map {
            // A missing amount counts as 0.0, so it is still formatted and shown as a zero value.
            val amount = it.priceItemAmount?.toDouble() ?: 0.0
            // This depends only on the whole list, not on the current item, so it gives the same
            // result for every item.
            val isPrimeMember = checkPrimeMember(pricingBreakdownItem)
            val pbdItemConfiguration: PbdItemConfiguration? = when (it.priceItemType) {
                // This yields null when the list holds a MEMBERSHIP_SUBSCRIPTION item, and the
                // perks row is then left out.
                MEMBERSHIP_PERKS -> getPrimeDiscount(isPrimeMember)
                PROMOCODE_DISCOUNT -> PbdItemConfiguration(
                    text = getPromoCodeDescription(),
                    textColor = null
                )
                PAYMENT_METHOD_PRICE -> PbdItemConfiguration(
                    text = getPaymentDescription(),
                    textColor = null
                )
                PAYMENT_METHOD_PRICE_FULLPRICE -> PbdItemConfiguration(
                    text = getPaymentFullPriceDescription(it.priceItemType, amount),
                    textColor = null
                )
                else -> null
            }
            // A null configuration, from an unlisted type or from perks alongside a subscription,
            // adds no row for this item.
            pbdItemConfiguration?.let {
                footerUiModel.add(
                    PbdItemUiModel(
                        quantity = null,
                        description = pbdItemConfiguration,
                        amount = PbdItemConfiguration(text = getCurrencyValue(amount), textColor = getGreenColor())
                    )
                )
            }
        }
        freeCancellationTime?.let {
            footerUiModel.add(
                getFreeCancellation(it)
            )
        }
        return footerUiModel
    }

    /**
     * This is true when no item is a subscription, and so also true for an empty list.
     */
    private fun checkPrimeMember(pricingBreakdownItem: List<PricingBreakdownItem>): Boolean {
        return !pricingBreakdownItem.any {
            it.priceItemType == MEMBERSHIP_SUBSCRIPTION
        }
    }

    private fun getPrimeDiscount(isPrimeMember: Boolean): PbdItemConfiguration? {
        // takeIf turns false into null, so run builds the green perks description only for true.
        return isPrimeMember.takeIf { it }?.run {
            PbdItemConfiguration(
                text = getMembershipDescription(),
                textColor = getGreenColor()
            )
        }
    }

    private fun getMembershipDescription(): String {
        return getLocalizablesInteractor.getString("prime_pricingbreakdown_membership_perks")
    }

    private fun getPromoCodeDescription(): String {
        return getLocalizablesInteractor.getString("pricingbreakdown_v2_promo_code", configuration.brandVisualName)
    }

    private fun getPaymentDescription(): String {
        return getLocalizablesInteractor.getString("pricingbreakdown_payment_method_price_creditcard")
    }

    /**
     * The sign of the amount picks the text. For example, 3.5 gives the payment-fee text and -3.5
     * gives the brand-reduction text with the brand name. Exactly 0.0 falls back to the enum name
     * of the item type, or null when the type is null.
     */
    private fun getPaymentFullPriceDescription(priceItemType: PricingBreakdownItemType?, amount: Double): String? {
        return when {
            amount > 0.0 -> getLocalizablesInteractor.getString("fullprice_summary_paymentfee")
            amount < 0.0 -> getLocalizablesInteractor.getString(
                "fullprice_summary_brandreduction",
                configuration.brandVisualName
            )
            else -> priceItemType?.name
        }
    }

    private fun getCurrencyValue(amount: Double): String {
        return market.localeEntity.getLocalizedCurrencyValue(amount)
    }

    private fun getFreeCancellation(freeCancellationTime: Long): PbdItemUiModel {
        // The whole hours from the current time to freeCancellationTime pick the plural form of
        // the text. Both values are in the same milliseconds unit as timeInMillis.
        val freeCancellationDesc = getLocalizablesInteractor.getStringForQuantity(
            "pricingbreakdown_v2_freecancelation",
            dateHelperInterface.hoursBetween(Calendar.getInstance().timeInMillis, freeCancellationTime)
        )
        val freeCancellationPrice = getLocalizablesInteractor.getString("pricingbreakdown_v2_freecancelation_free")

        // Its amount column shows the localized free text in green instead of a currency value.
        return PbdItemUiModel(
            quantity = null,
            description = PbdItemConfiguration(
                text = freeCancellationDesc,
                textColor = null
            ),
            amount = PbdItemConfiguration(
                text = freeCancellationPrice,
                textColor = getGreenColor()
            )
        )
    }

    /**
     * The same colour is used for every amount and for the perks description.
     */
    private fun getGreenColor() = resourcesController.pbdGreenTextColor
}

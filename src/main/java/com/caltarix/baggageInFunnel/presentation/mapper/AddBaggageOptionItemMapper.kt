/*
 * Turns baggage options into display rows for a baggage selector, and turns rows back into
 * options. map builds a BaggageItemUiModel from a BaggageItem. The isPrime flag chooses between
 * the standard and prime wording and price text. A row is marked active when it matches an
 * optionally given item. Raw pieces, kilos and prices stay on the row next to the formatted text,
 * so toBaggageItem can rebuild the option.
 */
package com.caltarix.baggageInFunnel.presentation.mapper

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.ancillaries.baggages.BaggageItem
import java.math.BigDecimal

class AddBaggageOptionItemMapper(
    private val localizables: GetLocalizablesInterface,
    private val market: Market
) {

    /**
     * item is the option currently chosen, if any; when it is null the row is never active.
     */
    fun map(
        model: BaggageItem,
        item: BaggageItem? = null,
        isPrime: Boolean = false
    ): BaggageItemView.BaggageItemUiModel {
        val formattedDescription =
            if (isPrime) formatDescriptionPrime(model) else formatDescription(model)
        val baggagePrice = formatPrice(model)
        // Without prime the prime price text is "0", not the constructor's empty default.
        val baggagePrimePrice = if (isPrime) formatPricePrime(model) else "0"
        return BaggageItemView.BaggageItemUiModel(
            formattedDescription,
            baggagePrice,
            baggagePrimePrice,
            model.pieces,
            model.kilos,
            model.price,
            model.primePrice,
            // Active when the option matches the given item
            item?.let {
                // == on BigDecimal calls equals, which also compares scale, so 10.0 and 10.00 do
                // not match.
                model.kilos == it.kilos && model.price == it.price && model.pieces == it.pieces
            } ?: false
        )
    }

    /**
     * The cases are checked in order: a true hasBaggageWithoutKilos comes first, then any nonzero
     * piece count, otherwise the no-baggage text. Negative pieces also reach the middle branch and
     * take the singular word.
     */
    private fun formatDescription(item: BaggageItem) = when {
        item.hasBaggageWithoutKilos() ->
            localizables.getString("travellersviewcontroller_baggageconditions_addbaggage")
        item.pieces != 0 -> {
            val baggages = if (item.pieces > 1) {
                localizables.getString("travellersviewcontroller_baggageconditions_bags")
            } else {
                localizables.getString("travellersviewcontroller_baggageconditions_bag")
            }
            // For 2 pieces and 23 kilos this gives "2 " plus the plural word, a space, then the
            // max-weight text formatted with 23. Kilos of 0 or less add no weight.
            val baggagePieces = String.format("%s $baggages", item.pieces)
            StringBuffer(baggagePieces).apply {
                if (item.kilos > 0) {
                    val baggageWeight = String.format(
                        localizables.getString("travellersviewcontroller_baggageconditions_maxbagweight"),
                        item.kilos
                    )
                    append(' ')
                    append(baggageWeight)
                }
            }.toString()
        }
        else ->
            localizables.getString("travellersviewcontroller_baggageconditions_nobaggageselected")
    }

    /**
     * Uses the same cases as formatDescription; only the weight suffix differs.
     */
    private fun formatDescriptionPrime(item: BaggageItem) = when {
        item.hasBaggageWithoutKilos() ->
            localizables.getString("travellersviewcontroller_baggageconditions_addbaggage")
        item.pieces != 0 -> {
            val baggages = if (item.pieces > 1) {
                localizables.getString("travellersviewcontroller_baggageconditions_bags")
            } else {
                localizables.getString("travellersviewcontroller_baggageconditions_bag")
            }
            val baggagePieces = String.format("%s $baggages", item.pieces)
            StringBuffer(baggagePieces).apply {
                if (item.kilos > 0) {
                    // The suffix is fixed rather than localized, so 23 kilos gives " (23 kg)"
                    // straight after the bag word. The width 1 in %1s never pads a number.
                    val baggageWeight = String.format(" (%1s kg)", item.kilos)
                    append(baggageWeight)
                }
            }.toString()
        }
        else ->
            localizables.getString("travellersviewcontroller_baggageconditions_nobaggageselected")
    }

    /**
     * Zero or negative pieces give "0" whatever the price.
     */
    private fun formatPrice(item: BaggageItem) = if (item.pieces > 0) {
        market.localeEntity.getLocalizedCurrencyValue(item.price.toDouble())
    } else "0"

    /**
     * Also gives "0" when primePrice is zero or negative. compareTo ignores scale.
     */
    private fun formatPricePrime(item: BaggageItem) =
        if (item.pieces > 0 && item.primePrice.compareTo(BigDecimal.ZERO) > 0) {
            market.localeEntity.getLocalizedCurrencyValue(item.primePrice.toDouble())
        } else "0"

    /**
     * Null fields fall back to 0 and BigDecimal("0"), and an empty row maps to no item.
     */
    fun toBaggageItem(baggageItemView: BaggageItemView): BaggageItem? =
        when (baggageItemView) {
            is BaggageItemView.BaggageItemUiModel ->
                BaggageItem(
                    baggageItemView.pieces ?: 0,
                    baggageItemView.kilos ?: 0,
                    baggageItemView.price ?: BigDecimal("0"),
                    baggageItemView.primePrice ?: BigDecimal("0")
                )
            is BaggageItemView.BaggageEmptyItemModel -> null
        }

    /**
     * selected starts from isActive and can change later while isActive stays the same; empty rows
     * start unselected.
     */
    sealed class BaggageItemView(var selected: Boolean = false) {
        data class BaggageItemUiModel(
            val formattedDescription: String,
            val formattedPrice: String,
            val formattedPrimePrice: String = "",
            val pieces: Int? = null,
            val kilos: Int? = null,
            val price: BigDecimal? = null,
            val primePrice: BigDecimal? = null,
            val isActive: Boolean = false,
        ) : BaggageItemView(isActive)

        data class BaggageEmptyItemModel(
            val title: String
        ) : BaggageItemView()
    }
}

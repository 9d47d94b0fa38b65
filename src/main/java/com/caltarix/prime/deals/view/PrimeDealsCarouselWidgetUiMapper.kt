/*
 * Builds the prime deals carousel UI model from a weekend date range and a list of PrimeDeals.
 * Fixed texts come from the localizables lookup by key, and prices are formatted with the current
 * market's locale. map assembles the model: mapDeals converts each deal, and provideWeekendTitle
 * turns the two date strings into the header.
 */
package com.caltarix.prime.deals.view

import android.annotation.SuppressLint

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.entities.Market
import com.caltarix.prime.deals.domain.PrimeDeals
import com.caltarix.ui.extensions.capitalizeAllWordsInName

import java.text.SimpleDateFormat
import java.util.Calendar

import kotlin.Pair

class PrimeDealsCarouselWidgetUiMapper(
    private val localizablesInterface: GetLocalizablesInterface,
    private val currentMarket: Market,
) {

    /**
     * The first value of startingWeekend is the start date and the second is the end date, both as
     * yyyy-MM-dd strings. The no-suggestions texts are filled even when deals is non-empty, and an
     * empty list gives an empty carousel.
     */
    fun map(startingWeekend: Pair<String, String>, deals: List<PrimeDeals>) = PrimeDealsCarouselWidgetUiModel(
        weekendTitle = provideWeekendTitle(startingWeekend),
        noSuggestionsTitle = localizablesInterface.getString("prime_deals_no_suggestions_description"),
        noSuggestionsMessage = localizablesInterface.getString("prime_deals_try_different_description"),
        deals = mapDeals(deals),
    )

    /**
     * Keeps the input order and makes one item per deal, so a deal that appears twice gives two
     * items.
     */
    private fun mapDeals(deals: List<PrimeDeals>) = deals.map {
        PrimeDealsCarouselItemUiModel(
            destination = it.destination.name,
            destinationSubTitle = localizablesInterface.getString("prime_deals_from_message"),
            slashedPrice = currentMarket.localeEntity.getLocalizedCurrencyValue(it.normalPrice),
            primePrice = currentMarket.localeEntity.getLocalizedCurrencyValue(it.primePrice),
            primePriceDisclaimer = localizablesInterface.getString("prime_deals_passenger_price_description"),
            destinationIata = it.destination.iata,
            discountPercentage = localizablesInterface.getString(
                "prime_deals_discount_off_description",
                it.discountPercentage.toString(),
            ),
            primePriceValue = it.primePrice,
            topDealDisclaimer = localizablesInterface.getString("prime_deals_top_deals_message"),
            discount = it.discountPercentage,
        )
    }

    @SuppressLint("SimpleDateFormat")
    private fun provideWeekendTitle(weekend: Pair<String, String>): String {
        var weekendPeriod = ""
        // The same market locale is used for parsing and for the month name, and both go through
        // the default time zone, so the day of month read back matches the string.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", currentMarket.localeEntity.getCurrentLocale())
        val calendar = Calendar.getInstance()
        val startPeriodDate = weekend.first
        // SimpleDateFormat.parse throws ParseException on text it cannot read, so a malformed date
        // fails the whole mapping.
        calendar.time = dateFormat.parse(startPeriodDate)!!
        val monthDate = SimpleDateFormat("MMMM", currentMarket.localeEntity.getCurrentLocale())
        val month: String = monthDate.format(calendar.time).capitalizeAllWordsInName()
        weekendPeriod += "$month ${calendar[Calendar.DAY_OF_MONTH]}"
        val endPeriodDate = weekend.second
        calendar.time = dateFormat.parse(endPeriodDate)!!
        weekendPeriod += "-" + calendar[Calendar.DAY_OF_MONTH]
        return weekendPeriod
    }
}

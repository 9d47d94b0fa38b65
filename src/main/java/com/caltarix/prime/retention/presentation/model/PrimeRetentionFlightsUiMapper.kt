/*
 * Builds the flights retention screen model from localized strings, picking one of two screen
 * variants. map checks an A/B test flag together with the caller's flag, then hands off to one of
 * two builders. Both builders read their copy from the localizables interface and share the same
 * price rows. Those rows come from localized strings as three fixed carrier entries, become domain
 * items, and are then formatted as currency through the market's locale. Only the default variant
 * needs the subscription end time, which it uses to count the whole days left.
 */
package com.caltarix.prime.retention.presentation.model

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.Carrier
import com.caltarix.domain.entities.Market
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

class PrimeRetentionFlightsUiMapper(
    private val getLocalizablesInterface: GetLocalizablesInterface,
    private val airlinesLogos: String,
    private val market: Market,
    private val abTestController: ABTestController
) {

    fun map(subscriptionEndTime: Long, shouldDoScenarioOne: Boolean): PrimeRetentionFlightsUiModel {
        // Scenario one is built only when both the A/B flag and the caller's flag are true; if
        // either is false, the default model with its days-left countdown is built instead.
        return if (abTestController.isRetentionFunnelScenarioOneActive && shouldDoScenarioOne)
            providePrimeRetentionFlightsScenarioOneUiModel() else providePrimeRetentionFlightsDefaultUiModel(subscriptionEndTime)
    }

    /**
     * Scenario one has its own title and description keys and no days-left text; every other
     * string uses the same key as the default variant.
     */
    private fun providePrimeRetentionFlightsScenarioOneUiModel(): PrimeRetentionFlightsScenarioOneUiModel = with(getLocalizablesInterface) {
            PrimeRetentionFlightsScenarioOneUiModel(
                title = getString("prime_retention_funnel_flights_iteration1_title"),
                text1 = getString("prime_retention_funnel_flights_iteration1_description"),
                trip = getString("prime_retention_funnel_flights_trip"),
                tripDate = getString("prime_retention_funnel_flights_trip_date"),
                passengers = getString("prime_retention_funnel_flights_passengers"),
                disclaimer = getString("prime_retention_funnel_flights_disclaimer"),
                cta = getString("prime_retention_funnel_flights_cta"),
                cancelSubscription = getString("prime_retention_funnel_flights_cancel_subscription"),
                airlinesPricesList = mapFlightsPricesItemList(generateAirlinesPricesList())
            )
        }

    private fun providePrimeRetentionFlightsDefaultUiModel(subscriptionEndTime: Long): PrimeRetentionFlightsDefaultUiModel =
        with(getLocalizablesInterface) {
            // Computed once so that text1, daysLeftNumber and dayLeftText all show the same count;
            // toInt supplies the quantity that selects the plural form.
            val subscriptionDaysLeft = getSubscriptionRemainingDays(subscriptionEndTime)
            PrimeRetentionFlightsDefaultUiModel(
                title = getString("prime_retention_funnel_flights_title"),
                text1 = getStringForQuantity("prime_retention_funnel_flights_text_1", subscriptionDaysLeft.toInt()),
                trip = getString("prime_retention_funnel_flights_trip"),
                tripDate = getString("prime_retention_funnel_flights_trip_date"),
                passengers = getString("prime_retention_funnel_flights_passengers"),
                disclaimer = getString("prime_retention_funnel_flights_disclaimer"),
                cta = getString("prime_retention_funnel_flights_cta"),
                cancelSubscription = getString("prime_retention_funnel_flights_cancel_subscription"),
                airlinesPricesList = mapFlightsPricesItemList(generateAirlinesPricesList()),
                text2 = getString("prime_retention_funnel_flights_text_2"),
                daysLeftNumber = subscriptionDaysLeft.toString(),
                dayLeftText = getStringForQuantity("prime_retention_funnel_flights_days_left", subscriptionDaysLeft.toInt())
            )
        }

    /**
     * Whole days between now and the end time in milliseconds, truncated toward zero: an end 36
     * hours ahead gives 1, and an end time that has already passed gives 0 or a negative count.
     */
    private fun getSubscriptionRemainingDays(subscriptionEndTime: Long): Long =
        TimeUnit.MILLISECONDS.toDays(subscriptionEndTime - System.currentTimeMillis())

    /**
     * Each price is cut to an Int before formatting, so fractions are dropped, and discount is the
     * difference of the cut values: price 349.9 and prime price 299.5 give 349 − 299 = 50.
     */
    private fun mapFlightsPricesItemList(pricesItemsList: List<PrimeRetentionFlightsPricesItem>): List<PrimeRetentionFlightsPricesItemUiModel> =
        pricesItemsList.toList().map {
            PrimeRetentionFlightsPricesItemUiModel(
                carrierLogoUrl = getCarrierLogoUrl(it.carrier.code),
                fullFarePrice = market.localeEntity.getLocalizedCurrencyValueTruncated(it.price.toInt()),
                carrierWebsite = it.carrier.name,
                primePrice = market.localeEntity.getLocalizedCurrencyValueTruncated(it.primePrice.toInt()),
                withPrime = getLocalizablesInterface.getString("prime_retention_funnel_flights_with_prime"),
                discount = market.localeEntity.getLocalizedCurrencyValueTruncated(it.price.toInt() - (it.primePrice.toInt()))
            )
        }

    /**
     * The base string is joined directly to the carrier code and ".png" with nothing in between,
     * so any separator must already be part of airlinesLogos.
     */
    private fun getCarrierLogoUrl(carrierCode: String): String {
        return airlinesLogos + carrierCode + ".png"
    }

    /**
     * Always yields exactly three rows, in the order of the numbered keys 1 to 3, and reads no
     * input besides the localized strings.
     */
    private fun generateAirlinesPricesList(): List<PrimeRetentionFlightsPricesItem> =
        with(getLocalizablesInterface) {

            val airlinesPrice1Value = getString("prime_retention_funnel_flights_airline_price_1").toDouble()
            val airlinesPrimePrice1Value = getString("prime_retention_funnel_flights_airline_prime_price_1").toDouble()
            val airlinesPrice2Value = getString("prime_retention_funnel_flights_airline_price_2").toDouble()
            val airlinesPrimePrice2Value = getString("prime_retention_funnel_flights_airline_prime_price_2").toDouble()
            val airlinesPrice3Value = getString("prime_retention_funnel_flights_airline_price_3").toDouble()
            val airlinesPrimePrice3Value = getString("prime_retention_funnel_flights_airline_prime_price_3").toDouble()

            // BigDecimal(Double) keeps the exact binary value of the double; this has no visible
            // effect because the mapping step truncates to Int.
            mutableListOf<PrimeRetentionFlightsPricesItem>().apply {
                add(PrimeRetentionFlightsPricesItem(
                    carrier = Carrier(
                        getString("prime_retention_funnel_flights_airline_carrier_1"), getString("prime_retention_funnel_flights_airline_website_1")
                    ),
                    price = BigDecimal(airlinesPrice1Value),
                    primePrice = BigDecimal(airlinesPrimePrice1Value)
                )

                )
                add(PrimeRetentionFlightsPricesItem(
                    carrier = Carrier(
                        getString("prime_retention_funnel_flights_airline_carrier_2"), getString("prime_retention_funnel_flights_airline_website_2")
                    ),
                    price = BigDecimal(airlinesPrice2Value),
                    primePrice = BigDecimal(airlinesPrimePrice2Value)
                )
                )
                add(PrimeRetentionFlightsPricesItem(
                    carrier = Carrier(
                        getString("prime_retention_funnel_flights_airline_carrier_3"), getString("prime_retention_funnel_flights_airline_website_3")
                    ),
                    price = BigDecimal(airlinesPrice3Value),
                    primePrice = BigDecimal(airlinesPrimePrice3Value)
                )
                )
            }
        }
}

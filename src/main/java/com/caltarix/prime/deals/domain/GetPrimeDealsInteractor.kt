/*
 * Fetches Prime deals on the IO dispatcher and maps the query data into PrimeDeals. Deals without
 * a destination IATA code are dropped, and a failed result gives an empty list.
 */
package com.caltarix.prime.deals.domain

import com.caltarix.prime.PrimeDealsQuery
import com.caltarix.prime.deals.data.repository.datasources.PrimeDealsNetController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetPrimeDealsInteractor(private val primeDealsNetController: PrimeDealsNetController) {
    suspend operator fun invoke(originId: Int, departureDate: String, arrivalDate: String): List<PrimeDeals> = withContext(Dispatchers.IO) {
        val result = primeDealsNetController.retrievePrimeDeals(originId, departureDate, arrivalDate)
        if (result.isSuccess) {
            // Each deal takes its originId from the caller's argument, not from the response.
            result.get().deals.mapNotNull { deal ->
                
                PrimeDeals(
                    originId = originId,
                    departureDate = deal.departureDate,
                    arrivalDate = deal.arrivalDate,
                    destination = deal.destination.iata?.let {
                        // When iata is null, return@mapNotNull drops the whole deal, so a
                        // destination name alone is never enough.
                        PrimeDealsDestination(
                            iata = it,
                            name = deal.destination.name
                        )
                    } ?: return@mapNotNull null,
                    normalPrice = findPrice(deal.apparentPricesByPax, "MINIMUM_PURCHASABLE_PRICE"),
                    primePrice = findPrice(deal.apparentPricesByPax, "MINIMUM_PURCHASABLE_MEMBERSHIP_PRICE"),
                    discountPercentage = deal.discount.toInt()
                )
            }
        } else {
            emptyList()
        }
    }

    /**
     * Finds the entry whose id equals priceId. A missing entry, price or amount yields 0.0 rather
     * than an error.
     */
    private fun findPrice(list: List<PrimeDealsQuery.ApparentPricesByPax>, priceId: String) =
        list.find { it.id == priceId }?.price?.amount ?: 0.0
}

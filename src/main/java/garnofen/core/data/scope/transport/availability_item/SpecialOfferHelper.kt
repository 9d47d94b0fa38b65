package garnofen.core.data.scope.transport.availability_item

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Offer
import garnofen.core.R

import java.util.ArrayList

object SpecialOfferHelper {

    // Discount priority order: garnofen_cash > percentage_discount > generic_discount
    private val discountTypePriority = listOf(
        "garnofen_cash",
        "percentage_discount",
        "generic_discount"
    )

    /**
     * Finds the special offer bonus label resource.
     */
    fun specialOfferBonusLabel(specialOffers: ArrayList<Offer>): Int {
        // Returns the label of the first recognised bonus offer in list order, or 0 when none
        // match or the list is empty.
        return specialOffers.map {
            when (it.type) {
                "new_cars" -> R.string.SpecialOffer_GuaranteedNewCar
                "free_additional_driver" -> R.string.SpecialOffer_FreeDriver
                "guaranteed_mam" -> R.string.SpecialOffer_GuaranteedCarModel
                else -> 0
            }
        }.firstOrNull { it != 0} ?: 0
    }

    fun hasPriorityMessaging(specialOffers: ArrayList<Offer>): Boolean = specialOffers.any { it.marketingType == "priorityMessaging" }

    /**
     * Matches only the type "guaranteed_mam", not the marketing type.
     */
    fun isGuaranteedCarModel(specialOffers: ArrayList<Offer>): Boolean = specialOffers.firstOrNull { it.type == "guaranteed_mam" } != null

    /**
     * Finds the highest priority discount from the special offers list.
     * Priority: garnofen_cash > percentage_discount > generic_discount
     */
    fun specialOfferDiscount(specialOffers: ArrayList<Offer>): SpecialOfferData? {
        val offer = findOfferByPriorityOrNull(specialOffers)
        return offer?.let {
            SpecialOfferData(
                type = it.type ?: "",
                shortText = it.shortText ?: "",
                percentageValue = it.value ?: "",
                discountAmount = it.discount ?: 0.0,
                currencyCode = it.currencyCode ?: "EUR"
            )
        }?.let { data ->
            if (data.type == "garnofen_cash") {
                // For garnofen_cash the percentage comes from discountInPercent rather than
                // value, falling back to "".
                data.copy(percentageValue = offer?.discountInPercent ?: "")
            } else data
        }
    }

    /**
     * Walks the priority list in order and returns the first offer of that type, so list order
     * only matters among offers of the same type.
     */
    private fun findOfferByPriorityOrNull(list: ArrayList<Offer>): Offer? = discountTypePriority.firstNotNullOfOrNull { targetType ->
        list.firstOrNull { it.type == targetType }
    }

    /**
     * Ignores priority; returns the first garnofen_cash offer, keeping value as the percentage,
     * unlike specialOfferDiscount.
     */
    fun garnofenCash(specialOffers: ArrayList<Offer>): SpecialOfferData? = specialOffers.firstOrNull { it.type == "garnofen_cash" }
        ?.let {
            SpecialOfferData(
                type = it.type ?: "",
                shortText = it.shortText ?: "",
                percentageValue = it.value ?: "",
                discountAmount = it.discount ?: 0.0,
                currencyCode = it.currencyCode ?: "EUR"
            )
        }
}

/*
 * Builds one ancillary purchase per traveller from a booking and a map of chosen baggage options,
 * keyed by their index into the booking's baggage purchase info. Each map entry resolves the
 * segment its baggage applies to and becomes a selected-baggage record added to that traveller's
 * purchase. The helper creates the purchase on first sight and appends it to the shared working
 * list, which the loop then searches for later entries.
 */
package com.caltarix.msl.model.shoppingBasket

import com.caltarix.domain.entities.ancillaries.baggages.BaggageSelected
import com.caltarix.domain.entities.ancillaries.common.AncillaryPurchase
import com.caltarix.domain.entities.mytrips.AncillaryApplicationLevel
import com.caltarix.domain.entities.mytrips.BaggageOption
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.Traveller

class GetAncillaryPurchaseInteractor : (Booking, HashMap<Int, BaggageOption>) -> List<AncillaryPurchase> {
    override fun invoke(booking: Booking, baggageOptionByBaggagePurchaseInfoIndex: HashMap<Int, BaggageOption>): List<AncillaryPurchase> {
        val ancillaryPurchaseList = arrayListOf<AncillaryPurchase>()

        baggageOptionByBaggagePurchaseInfoIndex.keys.forEach { index ->

            val baggageOption = baggageOptionByBaggagePurchaseInfoIndex[index]
            // The booking's ancillary purchase info must be non-null and hold every index used as
            // a map key.
            val baggagePurchaseInfo = booking.ancillariesPurchaseInfo!!.baggagesPurchaseInfo[index]
            val baggageSelected = when (baggagePurchaseInfo.level) {
                is AncillaryApplicationLevel.SEGMENT -> BaggageSelected(
                    (baggagePurchaseInfo.level as AncillaryApplicationLevel.SEGMENT).segment,
                    baggageOption,
                    baggagePurchaseInfo.baggageFee
                )
                else -> {
                    // For non-segment levels, the level is cast to an itinerary and the baggage is
                    // attached to its first segment.
                    val firstSegment = (baggagePurchaseInfo.level as AncillaryApplicationLevel.ITINERARY).itinerary.segments[0]
                    BaggageSelected(firstSegment, baggageOption, baggagePurchaseInfo.baggageFee)
                }
            }

            val ancillaryPurchase = initializeAncillaryPurchase(baggagePurchaseInfo.traveller, ancillaryPurchaseList)
            ancillaryPurchase.baggagesSelected.add(baggageSelected)

            // A purchase is appended here once per entry on top of the helper's own append. For
            // example, two entries for traveller 7 give [P, P, P].
            ancillaryPurchaseList.add(ancillaryPurchase)
        }

        // The distinct() call collapses repeated references, so the example above returns [P] with
        // two baggages. The order follows HashMap key iteration.
        return ancillaryPurchaseList.distinct()
    }

    /**
     * Travellers are matched by id; the first purchase whose traveller id matches is reused.
     */
    private fun initializeAncillaryPurchase(traveller: Traveller, ancillaryPurchaseList: ArrayList<AncillaryPurchase>): AncillaryPurchase {
        ancillaryPurchaseList.forEach { ancillaryPurchase ->
            if (ancillaryPurchase.traveller?.id == traveller.id) {
                return ancillaryPurchase
            }
        }

        val newAncillaryPurchase = AncillaryPurchase()
        val baggageSelectedList = mutableListOf<BaggageSelected>()
        newAncillaryPurchase.apply {
            this.traveller = traveller
            baggagesSelected = baggageSelectedList
        }
        ancillaryPurchaseList.add(newAncillaryPurchase)
        return newAncillaryPurchase
    }
}

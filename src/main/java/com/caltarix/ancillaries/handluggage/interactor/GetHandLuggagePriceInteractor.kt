/*
 * Computes the hand luggage charge as the option price times the passenger count from the stored
 * search times the number of itinerary sections flown by whitelisted carriers.
 */
package com.caltarix.ancillaries.handluggage.interactor

import com.caltarix.ancillaries.handluggage.repository.HandLuggageRepository
import com.caltarix.bookingflow.data.ItineraryRepository
import com.caltarix.domain.repositories.legacy.repositories.SearchRepository

class GetHandLuggagePriceInteractor(
    private val itineraryRepository: ItineraryRepository,
    private val handLuggageRepository: HandLuggageRepository,
    private val searchRepository: SearchRepository,
    private val priorityBoardingCarriersWhiteList: List<String>
) {

    fun getHandLuggagePrice(handLuggageOptionPrice: Double): Double {
        return calculatePrice(
            handLuggageOptionPrice
        )
    }

    private fun calculatePrice(handLuggageOptionPrice: Double): Double {
        handLuggageRepository.obtainHandLuggageOptions()
        val searchOptions = searchRepository.obtain()
        return handLuggageOptionPrice * searchOptions.passengers.getPaxNumber() * numberOfSectionsFromSelectedCarrier()
    }

    /**
     * Collects the legend index of each carrier whose code is whitelisted, then counts the section
     * results whose carrier index is among them. A missing itinerary, legend or section list gives
     * 0, which makes the whole price 0. Example: carriers [A, B], whitelist [B] and sections on
     * carriers 0, 1, 1 give 2.
     */
    private fun numberOfSectionsFromSelectedCarrier(): Int {
        val travelSearchResult = itineraryRepository.obtain()
        val indexes: MutableList<Int> = ArrayList()
        travelSearchResult?.legend?.carriers?.withIndex()?.forEach {
            if (it.value.code in priorityBoardingCarriersWhiteList) {
                indexes.add(it.index)
            }
        }
        return travelSearchResult?.legend?.sectionResults?.filter {
            indexes.contains(
                it.getSection().getCarrier()
            )
        }?.size ?: 0
    }
}

/*
 * Loads the hand luggage options without a booking id and orders them by type; a repository error
 * becomes an empty list, so callers always get a list.
 */
package com.caltarix.ancillaries.handluggage.interactor

import com.caltarix.ancillaries.handluggage.entity.HandLuggageOption
import com.caltarix.ancillaries.handluggage.repository.HandLuggageRepository
import com.caltarix.domain.entities.mytrips.FlightSection

class GetAvailableHandLuggageOptionsInteractor(private val handLuggageRepository: HandLuggageRepository) {

    operator fun invoke(): List<HandLuggageOption> = handLuggageRepository
        .obtainHandLuggageOptions()
        .fold({ handleError() }) { getSortedOptions(it) ?: handleError() }

    private fun getSortedOptions(options: List<HandLuggageOption>?) =
        options?.sortedWith { option1, option2 ->
            compareValuesBy(
                option1,
                option2
            ) { option ->
                relativeOrder(option)
            }
        }

    /**
     * Carry-on ranks 0, check-in 1 and small 2, so [SMALLBAG, CARRYONBAG] sorts to [CARRYONBAG,
     * SMALLBAG]; the sort is stable, so options of equal type keep repository order.
     */
    private fun relativeOrder(option: HandLuggageOption) =
        when (option.type) {
            FlightSection.HandLuggageOptionType.CARRYONBAG -> 0
            FlightSection.HandLuggageOptionType.CHECKINBAG -> 1
            FlightSection.HandLuggageOptionType.SMALLBAG -> 2
        }

    private fun handleError(): List<HandLuggageOption> = emptyList()
}

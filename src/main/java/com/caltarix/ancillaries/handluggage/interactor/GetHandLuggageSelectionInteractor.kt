/*
 * Reads the current hand luggage selection, falling back to a small bag option when the repository
 * fails or has no selection stored.
 */
package com.caltarix.ancillaries.handluggage.interactor

import com.caltarix.ancillaries.handluggage.entity.HandLuggageOption
import com.caltarix.ancillaries.handluggage.repository.HandLuggageRepository
import com.caltarix.domain.entities.mytrips.FlightSection

class GetHandLuggageSelectionInteractor(private val handLuggageRepository: HandLuggageRepository) {

    fun execute(): HandLuggageOption = handLuggageRepository.getCurrentHandLuggageSelection()
        .fold({ getDefaultSelection() }, { it ?: getDefaultSelection() })

    /**
     * Builds a new option on each call, setting only its type.
     */
    fun getDefaultSelection() =
        HandLuggageOption(FlightSection.HandLuggageOptionType.SMALLBAG)

}

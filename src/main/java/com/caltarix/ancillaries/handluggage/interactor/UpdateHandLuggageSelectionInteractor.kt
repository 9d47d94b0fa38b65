/*
 * Stores the chosen hand luggage option in the repository, the same place
 * GetHandLuggageSelectionInteractor.execute reads the current selection from.
 */
package com.caltarix.ancillaries.handluggage.interactor

import com.caltarix.ancillaries.handluggage.entity.HandLuggageOption
import com.caltarix.ancillaries.handluggage.repository.HandLuggageRepository

class UpdateHandLuggageSelectionInteractor(private val handLuggageRepository: HandLuggageRepository) {

    fun execute(handLuggageOption: HandLuggageOption) {
        handLuggageRepository.updateCurrentHandLuggageSelection(handLuggageOption)
    }

}

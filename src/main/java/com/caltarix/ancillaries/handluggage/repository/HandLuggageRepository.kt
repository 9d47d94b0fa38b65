/*
 * Defines the hand luggage data source used by the interactors: options, optionally per bookingId,
 * plus a current selection that can be read, replaced and cleared.
 */
package com.caltarix.ancillaries.handluggage.repository

import com.caltarix.ancillaries.handluggage.entity.HandLuggageOption
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.DomainError

interface HandLuggageRepository {

    fun obtainHandLuggageOptions(bookingId: Long? = null): Either<DomainError, List<HandLuggageOption>>

    fun getCurrentHandLuggageSelection(): Either<DomainError, HandLuggageOption?>

    fun updateCurrentHandLuggageSelection(newHandLuggageOption: HandLuggageOption)

    fun clear()
}

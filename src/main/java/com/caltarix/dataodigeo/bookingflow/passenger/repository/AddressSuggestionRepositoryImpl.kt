/*
 * Implements the domain AddressSuggestionRepository by pairing each data source with its mapper.
 * get sends the typed text to the autocomplete source and maps the predictions to
 * AddressSuggestion items. getPlace fetches one place by id and maps it to a PlaceSuggestion. Both
 * methods replace any Left from their source with a new AddressSuggestionError, so callers see a
 * single error type whatever failed underneath, and the original error value is dropped.
 */
package com.caltarix.dataodigeo.bookingflow.passenger.repository

import com.caltarix.bookingflow.passenger.entity.AddressSuggestion
import com.caltarix.bookingflow.passenger.entity.PlaceSuggestion
import com.caltarix.bookingflow.passenger.entity.error.AddressSuggestionError
import com.caltarix.bookingflow.passenger.repository.AddressSuggestionRepository
import com.caltarix.dataodigeo.bookingflow.passenger.datasources.AddressSuggestionDataSource
import com.caltarix.dataodigeo.bookingflow.passenger.datasources.PlaceSuggestionDataSource
import com.caltarix.dataodigeo.bookingflow.passenger.model.mapper.AddressSuggestionMapper
import com.caltarix.dataodigeo.bookingflow.passenger.model.mapper.PlaceSuggestionMapper
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.DomainError

class AddressSuggestionRepositoryImpl(
    private val addressSuggestionDataSource: AddressSuggestionDataSource,
    private val addressSuggestionMapper: AddressSuggestionMapper,
    private val placeSuggestionDataSource: PlaceSuggestionDataSource,
    private val placeSuggestionMapper: PlaceSuggestionMapper
) : AddressSuggestionRepository {
    override fun get(input: String): Either<DomainError, List<AddressSuggestion>> {
        return when (val autocompletePredictionResponse = addressSuggestionDataSource.get(input)) {
            is Either.Left -> AddressSuggestionError().toLeft()
            is Either.Right -> addressSuggestionMapper.map(autocompletePredictionResponse.value).toRight()
        }
    }

    /**
     * Mapping the place runs PlaceSuggestionMapper's reverse geocoding on the calling thread, so
     * this call blocks for the lookup as well as the fetch. A failed or empty lookup still returns
     * Right, with every field empty.
     */
    override fun getPlace(id: String): Either<DomainError, PlaceSuggestion> {
        return when (val placeResponse = placeSuggestionDataSource.get(id)) {
            is Either.Left -> AddressSuggestionError().toLeft()
            is Either.Right -> placeSuggestionMapper.map(placeResponse.value).toRight()
        }
    }
}

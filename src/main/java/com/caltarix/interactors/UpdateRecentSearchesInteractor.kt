/*
 * Exposes saving a searched city and flight direction as a plain callable function, wrapping the
 * repository's update result with toRight.
 */
package com.caltarix.interactors

import com.caltarix.RecentSearchesRepository
import com.caltarix.data.entity.FlightsDirection
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.geo.City

class UpdateRecentSearchesInteractor(private val repository: RecentSearchesRepository) : (City, FlightsDirection) -> Either<DomainError, Boolean> {
    override operator fun invoke(
        city: City,
        direction: FlightsDirection
    ): Either<DomainError, Boolean> {
        // This body never builds a DomainError; the error side exists only to fit the declared
        // function type.
        return repository.update(city, direction).toRight()
    }
}

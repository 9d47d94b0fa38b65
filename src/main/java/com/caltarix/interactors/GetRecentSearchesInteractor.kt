/*
 * Returns the stored recent city searches for one flight direction, wrapping the repository result
 * as the success side of an Either so callers handle it the same way as calls that can fail.
 */
package com.caltarix.interactors

import com.caltarix.RecentSearchesRepository
import com.caltarix.data.entity.FlightsDirection
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.geo.City

class GetRecentSearchesInteractor(private val repository: RecentSearchesRepository) :
    (FlightsDirection) -> Either<DomainError, List<City>> {
    override fun invoke(direction: FlightsDirection): Either<DomainError, List<City>> {
        return repository.getAll(direction).toRight()
    }
}

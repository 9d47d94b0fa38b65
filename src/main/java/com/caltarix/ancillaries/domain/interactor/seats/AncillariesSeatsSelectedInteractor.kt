/*
 * Returns the seats held by the selected-seats repository, and a new empty list when the
 * repository holds null or an empty list.
 */
package com.caltarix.ancillaries.domain.interactor.seats

import com.caltarix.ancillaries.domain.repository.seats.AncillariesSeatsSelectedRepository
import com.caltarix.domain.entities.ancillaries.seats.Seat

class AncillariesSeatsSelectedInteractor(private val repository: AncillariesSeatsSelectedRepository) {

  fun getSeatsSelected(): List<Seat> {
    return repository.seatsSelected.takeUnless { it.isNullOrEmpty() } ?: listOf()
  }

}

/*
 * Exposes the repository's obtain() result as a no-argument function, so callers invoke the
 * interactor directly.
 */
package com.caltarix.seats.domain.interactor

import com.caltarix.seats.domain.repository.SeatsSeatMapRepositoryInterface

class GetSeatMapInfoInteractor<out T>(private val repository: SeatsSeatMapRepositoryInterface<T>) : () -> T {

    override fun invoke(): T = repository.obtain()
}

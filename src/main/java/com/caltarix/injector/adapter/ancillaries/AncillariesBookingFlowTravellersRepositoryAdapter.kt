/*
 * Satisfies the ancillaries travellers repository contract by forwarding obtain to the booking
 * flow TravellersRepository and returning its list unchanged; the adapter holds no state.
 */
package com.caltarix.injector.adapter.ancillaries

import com.caltarix.ancillaries.domain.repository.bookingflow.AncillariesBookingFlowTravellersRepository
import com.caltarix.bookingflow.data.TravellersRepository
import com.caltarix.domain.entities.bookingflow.Traveller

class AncillariesBookingFlowTravellersRepositoryAdapter(private val travellersRepository: TravellersRepository) :
    AncillariesBookingFlowTravellersRepository {

    override fun obtain(): List<Traveller> {
        return travellersRepository.obtain()
    }
}

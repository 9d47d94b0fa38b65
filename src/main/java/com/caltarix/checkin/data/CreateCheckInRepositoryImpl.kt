/*
 * Creates a check-in for a booking over the network and maps the raw response into a
 * CreateCheckinModel.
 */
package com.caltarix.checkin.data

import com.caltarix.checkin.data.net.CheckInNetController
import com.caltarix.checkin.domain.CreateCheckInMapper
import com.caltarix.checkin.domain.CreateCheckInRepository
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.checkin.CreateCheckinModel
import com.caltarix.domain.entities.error.MslError

class CreateCheckInRepositoryImpl(
  private val createCheckInMapper: CreateCheckInMapper,
  private val checkInNetController: CheckInNetController
) :
  CreateCheckInRepository {

  /**
   * A network error is passed on unchanged as the Left, only a successful response reaches the
   * mapper, and nothing is stored locally.
   */
  override fun createCheckIn(bookingId: String): Either<MslError, CreateCheckinModel> =
    when (val result = checkInNetController.createCheckin(bookingId)) {
      is Either.Left -> result.value.toLeft()
      is Either.Right -> createCheckInMapper.map(result.value).toRight()
    }
}

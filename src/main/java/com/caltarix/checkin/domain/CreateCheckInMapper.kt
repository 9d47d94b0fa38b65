/*
 * Translates the network check-in response into the domain model, pairing SUCCESS with SUCCESS and
 * FAILED with ERROR.
 */
package com.caltarix.checkin.domain

import com.caltarix.data.net.model.CreateCheckinResponse
import com.caltarix.domain.entities.checkin.CreateCheckinModel

class CreateCheckInMapper {
    fun map(createCheckInResponse: CreateCheckinResponse): CreateCheckinModel =
        when (createCheckInResponse) {
            CreateCheckinResponse.SUCCESS -> CreateCheckinModel.SUCCESS
            CreateCheckinResponse.FAILED -> CreateCheckinModel.ERROR
        }
}

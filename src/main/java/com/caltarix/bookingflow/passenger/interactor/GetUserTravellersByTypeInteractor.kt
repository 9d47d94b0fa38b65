package com.caltarix.bookingflow.passenger.interactor

import com.caltarix.domain.data.db.helper.TravellersHandlerInterface
import com.caltarix.domain.entities.user.UserTraveller
import com.caltarix.myaccount.interactor.GetUserProfileInteractor

/**
 * The travellers stored on the device, of one type, offered to fill the passenger forms.
 */
class GetUserTravellersByTypeInteractor(
    private val travellersHandler: TravellersHandlerInterface,
    private val getUserProfileInteractor: GetUserProfileInteractor
) {

    /**
     * An empty list when none of the type is stored.
     */
    fun getTravellers(typeOfTraveller: UserTraveller.TypeOfTraveller): List<UserTraveller> =
        travellersHandler.getUserTravellersByType(typeOfTraveller) ?: emptyList()
}

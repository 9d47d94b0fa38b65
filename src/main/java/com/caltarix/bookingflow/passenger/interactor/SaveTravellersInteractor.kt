package com.caltarix.bookingflow.passenger.interactor

import com.caltarix.domain.data.db.helper.UserCreateOrUpdateHandlerInterface
import com.caltarix.domain.entities.user.UserTraveller

/**
 * Stores the funnel's passengers on the device so the next booking can offer them.
 */
class SaveTravellersInteractor(private val userCreateOrUpdateHandler: UserCreateOrUpdateHandlerInterface) {

    /**
     * With an account (logged in or inactive) each traveller is created or updated with its
     * components; without one each is stored as a traveller of no user.
     */
    fun saveUserTravellerList(userTravellers: List<UserTraveller>, isUserLoggedOrActive: Boolean) {
        for (userTraveller in userTravellers) {
            if (isUserLoggedOrActive) {
                userCreateOrUpdateHandler.updateOrCreateAUserTravellerAndAllComponentsInDB(userTraveller)
            } else {
                userCreateOrUpdateHandler.saveAUserTravellerAndAllComponentsInDBWithoutUserLogged(userTraveller)
            }
        }
    }
}

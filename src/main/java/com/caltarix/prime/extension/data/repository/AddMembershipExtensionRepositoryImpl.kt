/*
 * Sends the token through the net controller and turns its reply into the result screen to show. A
 * network Left passes through unchanged as a Left. Any Right becomes a Right screen, so a reply
 * other than SUCCESS is reported as a normal failure screen rather than as an error.
 */
package com.caltarix.prime.extension.data.repository

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.MslError
import com.caltarix.prime.extension.data.AddMembershipExtensionNetController
import com.caltarix.prime.extension.data.model.AddMembershipExtensionRequest
import com.caltarix.prime.extension.data.model.AddMembershipExtensionResponse
import com.caltarix.prime.extension.domain.model.PrimeExtensionResultScreen
import com.caltarix.prime.extension.domain.repository.AddMembershipExtensionRepository

class AddMembershipExtensionRepositoryImpl(
    private val netController: AddMembershipExtensionNetController
) : AddMembershipExtensionRepository {

    /**
     * This is not a suspend function, so it runs on whichever thread calls it. The interactor's
     * await is what moves it onto Dispatchers.IO.
     */
    override fun addMembershipExtension(token: String): Either<MslError, PrimeExtensionResultScreen> =
        when (val result = netController.invoke(AddMembershipExtensionRequest((token)))) {
            is Either.Left -> result.value.toLeft()
            is Either.Right -> {
                // Only the exact SUCCESS reply maps to the success screen. Every other response
                // value falls through to the failure screen below.
                if (result.value == AddMembershipExtensionResponse.SUCCESS) {
                    PrimeExtensionResultScreen.SUCCESS_SCREEN.toRight()
                } else {
                    PrimeExtensionResultScreen.FAILURE_SCREEN.toRight()
                }
            }
        }
}

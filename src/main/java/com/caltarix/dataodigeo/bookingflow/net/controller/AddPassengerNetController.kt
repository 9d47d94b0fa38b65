package com.caltarix.dataodigeo.bookingflow.net.controller

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.dataodigeo.bookingflow.model.request.PersonalInfoRequest
import com.caltarix.dataodigeo.bookingflow.model.response.CreateShoppingCartResponse
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.entities.error.MslError
import java.util.LinkedHashMap

/**
 * Sends the buyer and passengers of a cart and returns the raw cart response.
 */
class AddPassengerNetController(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) : (PersonalInfoRequest) -> Either<MslError, CreateShoppingCartResponse> {

    private val api: AddPassengerApi = serviceProvider.provideService(AddPassengerApi::class.java)
    private val headers: MutableMap<String, String> = LinkedHashMap()

    init {
        headerHelper.putAccept(headers)
    }

    override fun invoke(personalInfoRequest: PersonalInfoRequest): Either<MslError, CreateShoppingCartResponse> =
        api.addPassenger(headers, personalInfoRequest).execute()
}

/*
 * Fetches the membership subscription offer for a user and search criteria with a synchronous
 * Retrofit call, and maps the outcome to an Either. The API service and the header map are built
 * once per controller and reused. Each request builds its own error handler. A 204 becomes
 * Right(null), and other 2xx bodies pass through the handler. Non-2xx responses become an UNKNOWN
 * error, and thrown exceptions go to processFailure.
 */
package com.caltarix.prime.common.repository.datasources

import com.caltarix.data.net.controllers.SyncEitherRequestHandler
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.shoppingcart.SearchCriteria

import retrofit2.Response

class SubscriptionOfferNetController(
    private val serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) {

    private val api: SubscriptionOfferApi = serviceProvider.provideService(SubscriptionOfferApi::class.java)
    /**
     * headerHelper adds the device id and accept headers to this map in place, once, at
     * construction.
     */
    private val headers: Map<String, String> = mutableMapOf<String, String>().apply {
        headerHelper.putDeviceId(this)
        headerHelper.putAcceptV6(this)
    }

    internal fun getSubscriptionOffer(
        userId: String = DEFAULT_USER_ID,
        searchCriteria: SearchCriteria
    ): Either<MslError, MembershipSubscriptionOfferDTO?> {
        val call = api.getSubscriptionOffer(headers, userId, searchCriteria)
        val requestHandler = SyncEitherRequestHandler(
            serviceProvider.provideMslErrorConverter()
        )

        return try {
            // execute blocks the calling thread until the response or an exception arrives.
            val response: Response<MembershipSubscriptionOfferDTO> = call.execute()
            if (response.isSuccessful) {
                // 204 No Content: no offer available
                if (response.code() == 204) {
                    Either.Right(value = null)
                } else {
                    // A Right value is cast to the DTO; if the cast fails, the exception is caught
                    // below and passed to processFailure.
                    when (val result = requestHandler.processSuccess(response)) {
                        is Either.Left -> result
                        is Either.Right -> Either.Right(result.value as MembershipSubscriptionOfferDTO)
                    }
                }
            } else {
                // The error body is not parsed, so every non-2xx status gives the same UNKNOWN
                // error.
                Either.Left(MslError.from(ErrorCode.UNKNOWN))
            }
        } catch (exception: Exception) {
            requestHandler.processFailure(exception)
        }
    }

    private companion object {
        @Deprecated("")
        const val DEFAULT_USER_ID = "0"
    }
}

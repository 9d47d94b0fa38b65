/*
 * Fetches a user's membership account status by email with a synchronous call on the MembershipApi
 * service. The service and the device-id and accept headers are built once per instance and reused
 * for every request. A fresh SyncEitherRequestHandler is created for each call to turn responses
 * and exceptions into an Either.
 */
package com.caltarix.dataodigeo.bookingflow.prime.datasources

import com.caltarix.data.entity.membership.UserAccountStatus
import com.caltarix.data.net.controllers.SyncEitherRequestHandler
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.entities.error.MslError

class UserAccountStatusNetController(
    private val serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) {

    private val api: MembershipApi = serviceProvider.provideService(MembershipApi::class.java)

    private val headers: Map<String, String> = LinkedHashMap<String, String>().apply {
        headerHelper.putDeviceId(this)
        headerHelper.putAcceptV4(this)
    }

    fun getUserAccountStatus(userEmail: String): Either<MslError, UserAccountStatus?> {
        val call = api.getUserAccountStatus(headers, userEmail)
        val processor = SyncEitherRequestHandler(
            serviceProvider.provideMslErrorConverter()
        )
        return try {
            val response = call.execute()
            // A 404 means there is no account status for this user
            if (response.code() == 404) {
                Either.Right(null)
            } else {
                // Any response other than 404 is judged by the handler, and a Right value is cast
                // to UserAccountStatus to match the declared return type.
                when (val result = processor.processSuccess(response)) {
                    is Either.Left -> result
                    is Either.Right -> Either.Right(result.value as UserAccountStatus)
                }
            }
        } catch (e: Exception) {
            // Exceptions from executing the call or from the cast go to the handler, whose Either
            // is returned instead of the exception propagating.
            processor.processFailure(e)
        }
    }
}

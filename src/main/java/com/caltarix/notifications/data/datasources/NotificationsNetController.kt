/*
 * Turns notification delivery on or off for a token through Retrofit and returns either an
 * MslError or the requested state. The headers, auth header included, are assembled once in init
 * and reused for every call. Both public methods share handleCall.
 */
package com.caltarix.notifications.data.datasources

import com.caltarix.data.net.controllers.SyncEitherRequestHandler
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.entities.error.MslError
import retrofit2.Call

internal class NotificationsNetController(
    private val serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) {

    private val api: NotificationsApi
    private val headers: Map<String, String>

    init {
        api = serviceProvider.provideService(NotificationsApi::class.java)
        val headersComposer = LinkedHashMap<String, String>()
        headerHelper.putAcceptV4(headersComposer)
        headerHelper.putHeaderNoneMatchParam(headersComposer)
        headerHelper.putAuthHeader(headersComposer)
        // Whatever the helper writes here, the auth value included, stays fixed for the lifetime
        // of this instance. Picking up changed header values takes a new controller.
        headers = headersComposer
    }

    fun disableNotifications(token: String): Either<MslError, Boolean> {
        val call = api.disableNotifications(headers, token)
        return handleCall(call, false)
    }

    fun enableNotifications(token: String): Either<MslError, Boolean> {
        val call = api.enableNotifications(headers, token)
        return handleCall(call, true)
    }

    /**
     * The Right value is the result passed in, not the response body: enable yields Right(true)
     * and disable yields Right(false). Execution blocks the caller, and exceptions go to
     * processFailure.
     */
    private fun handleCall(call: Call<Boolean>, result: Boolean): Either<MslError, Boolean> {
        val syncEitherRequestHandler = SyncEitherRequestHandler(
            serviceProvider.provideMslErrorConverter()
        )
        return try {
            val response = call.execute()
            when (val processSuccessResult = syncEitherRequestHandler.processSuccess(response)) {
                is Either.Left -> processSuccessResult
                is Either.Right -> Either.Right(result)
            }
        } catch (exception: Exception) {
            syncEitherRequestHandler.processFailure(exception)
        }
    }
}

/*
 * Sends app-launched, preferences-changed, push-token-changed and user-logged-out events over
 * Retrofit as blocking calls, each yielding either an MslError or true. The service and the header
 * map are built once in init and shared by every send. Each of the four public methods builds a
 * fresh Call and passes it through sendDomainEvent.
 */
package com.caltarix.notifications.data.datasources

import com.caltarix.data.net.controllers.SyncEitherRequestHandler
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.entities.error.MslError
import com.caltarix.notifications.data.models.DomainEventRequest
import com.caltarix.notifications.data.models.PreferencesChangedEventRequest
import com.caltarix.notifications.data.models.PushTokenChangedEventRequest
import retrofit2.Call

internal class NotificationsDomainEventsNetController(
    private val serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) {

    private val api: NotificationsDomainEventsApi
    private val headers: Map<String, String>

    init {
        api = serviceProvider.provideService(NotificationsDomainEventsApi::class.java)
        val headersComposer = LinkedHashMap<String, String>()
        // LinkedHashMap keeps the headers in insertion order. Unlike NotificationsNetController,
        // this set has no auth header.
        headerHelper.putAcceptV5(headersComposer)
        headerHelper.putAcceptEncoding(headersComposer)
        headerHelper.putContentType(headersComposer)
        headers = headersComposer
    }

    /**
     * Call.execute blocks the calling thread until the response arrives. A Left from
     * processSuccess is returned as it is, while a Right is replaced by Right(true), so the
     * response body is discarded. Any exception thrown by execute or processSuccess is handed to
     * processFailure, which gives the result.
     */
    private fun sendDomainEvent(call: Call<Boolean>): Either<MslError, Boolean> {
        val syncEitherRequestHandler = SyncEitherRequestHandler(
            serviceProvider.provideMslErrorConverter()
        )
        return try {
            val response = call.execute()
            when (val processSuccessResult = syncEitherRequestHandler.processSuccess(response)) {
                is Either.Left -> processSuccessResult
                is Either.Right -> Either.Right(true)
            }
        } catch (exception: Exception) {
            syncEitherRequestHandler.processFailure(exception)
        }
    }

    fun sendAppLaunched(eventRequest: DomainEventRequest): Either<MslError, Boolean> =
        sendDomainEvent(api.sendAppLaunchedEvent(headers, eventRequest))

    fun sendPreferenceChanged(eventRequest: PreferencesChangedEventRequest): Either<MslError, Boolean> =
        sendDomainEvent(api.sendPreferencesChangedEvent(headers, eventRequest))

    fun sendPushTokenChanged(eventRequest: PushTokenChangedEventRequest): Either<MslError, Boolean> =
        sendDomainEvent(api.sendPushTokenChangedEvent(headers, eventRequest))

    fun sendUserLoggedOut(): Either<MslError, Boolean> = sendDomainEvent(api.sendUserLoggedOutEvent(headers))
}

/*
 * Turns provider-side notifications on or off for the current session's push token and translates
 * network failures into domain errors. The net controller returns an Either: a Right passes its
 * Boolean through unchanged, while a Left's MslError is reduced to one of three domain error types
 * by its error code.
 */
package com.caltarix.notifications.data.repositories

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.error.AccountBlockedError
import com.caltarix.domain.error.AuthError
import com.caltarix.domain.error.UnknownError
import com.caltarix.notifications.data.datasources.NotificationsNetController
import com.caltarix.notifications.domain.repositories.ProviderNotificationsRepository

internal class MSLProviderNotificationsRepository(
    private val netController: NotificationsNetController,
    private val sessionController: SessionController
) : ProviderNotificationsRepository {

    /**
     * The same FCM token from the session is sent either way; only the controller call differs
     * with enable.
     */
    override fun invoke(enable: Boolean): Either<DomainError, Boolean> =
        when (val response = if (enable) {
            netController.enableNotifications(sessionController.fcmToken)
        } else {
            netController.disableNotifications(sessionController.fcmToken)
        }) {
            is Either.Left -> mapDomainErrorFrom(response.value).toLeft()
            is Either.Right -> response.value.toRight()
        }

    /**
     * Only STA_000 and the three AUTH codes listed are distinguished; any other code becomes
     * UnknownError.
     */
    private fun mapDomainErrorFrom(e: MslError) =
        when (e.errorCode) {
            ErrorCode.STA_000 -> AccountBlockedError()
            ErrorCode.AUTH_000, ErrorCode.AUTH_005, ErrorCode.AUTH_006 -> AuthError()
            else -> UnknownError()
        }
}

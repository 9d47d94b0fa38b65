/*
 * Turns the network EmailStatusResponse into the domain EmailStatusModel, choosing the model case
 * by the response status. The when in map has no else branch, so a new UserStatus value will not
 * compile until a branch is added for it.
 */
package com.caltarix.guidedlogin.enteremail.data.datasource.network.model

import com.caltarix.guidedlogin.enteremail.domain.model.EmailStatusModel
import com.caltarix.guidedlogin.enteremail.domain.model.EmailStatusSource

class EmailStatusMapper {
    fun map(emailStatusResponse: EmailStatusResponse): EmailStatusModel {
        return when (emailStatusResponse.status) {
            UserStatus.ACTIVE -> mapActiveStatus(emailStatusResponse)
            // NeedsValidation and NotRegistered ignore prime, hasPassword and socialSource.
            UserStatus.NEEDS_VALIDATION -> EmailStatusModel.NeedsValidation
            UserStatus.BLOCKED -> mapBlockedStatus(emailStatusResponse)
            UserStatus.PASSWORD_NOT_SET -> mapPasswordNotSetStatus(emailStatusResponse)
            UserStatus.NOT_REGISTERED -> EmailStatusModel.NotRegistered
        }
    }

    private fun mapActiveStatus(response: EmailStatusResponse): EmailStatusModel {
        // A null socialSource, or any value other than these three, gives a null source. For
        // example, ACTIVE with GOOGLE, prime true and hasPassword false maps to Active(true,
        // false, Google).
        val source = when (response.socialSource) {
            SocialSource.FACEBOOK -> EmailStatusSource.Facebook
            SocialSource.GOOGLE -> EmailStatusSource.Google
            SocialSource.APPLE -> EmailStatusSource.Apple
            else -> null
        }
        return EmailStatusModel.Active(response.prime, response.hasPassword, source)
    }

    private fun mapBlockedStatus(response: EmailStatusResponse): EmailStatusModel {
        return EmailStatusModel.Blocked(response.prime)
    }

    private fun mapPasswordNotSetStatus(response: EmailStatusResponse): EmailStatusModel {
        return EmailStatusModel.PasswordNotSet(response.prime)
    }
}

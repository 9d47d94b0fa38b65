/*
 * The possible states of an entered email, as a closed set. NeedsValidation and NotRegistered
 * carry no data. Blocked, PasswordNotSet and Active each record isPrime.
 */
package com.caltarix.guidedlogin.enteremail.domain.model

import java.io.Serializable

sealed class EmailStatusModel: Serializable {

    object NeedsValidation : EmailStatusModel()

    data class Blocked(
        val isPrime: Boolean
    ) : EmailStatusModel()

    data class PasswordNotSet(
        val isPrime: Boolean
    ) : EmailStatusModel()

    object NotRegistered : EmailStatusModel()

    /**
     * Only Active also carries hasPassword and an optional source, which stays null unless one is
     * given.
     */
    data class Active(
        val isPrime: Boolean,
        val hasPassword: Boolean,
        val source: EmailStatusSource? = null
    ) : EmailStatusModel()
}

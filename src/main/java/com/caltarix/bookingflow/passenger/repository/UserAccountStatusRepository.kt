package com.caltarix.bookingflow.passenger.repository

import com.caltarix.data.entity.membership.UserAccountStatus
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError

/**
 * Whether an email has an account, and whether that account is a member; null when there is none.
 */
interface UserAccountStatusRepository {

    fun retrieveUserAccountStatus(userEmail: String): Either<MslError, UserAccountStatus?>
}

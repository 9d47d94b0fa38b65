/*
 * Exposes the account-status lookup to the passenger flow by delegating straight to
 * UserAccountStatusNetController, with no caching or mapping.
 */
package com.caltarix.dataodigeo.bookingflow.prime.repository

import com.caltarix.bookingflow.passenger.repository.UserAccountStatusRepository
import com.caltarix.data.entity.membership.UserAccountStatus
import com.caltarix.dataodigeo.bookingflow.prime.datasources.UserAccountStatusNetController
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError

class UserAccountStatusRepositoryImpl(
    private val netController: UserAccountStatusNetController
) : UserAccountStatusRepository {

    /**
     * A Right(null) means the server answered 404, so the user has no account status.
     */
    override fun retrieveUserAccountStatus(userEmail: String): Either<MslError, UserAccountStatus?> {
        return netController.getUserAccountStatus(userEmail)
    }
}

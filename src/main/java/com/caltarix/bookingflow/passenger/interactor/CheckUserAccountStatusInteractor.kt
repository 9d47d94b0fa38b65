/*
 * Looks up an account by email and reduces the result to a three-way AccountStatus. Repository
 * failures are passed through unchanged as Left. invoke runs on the caller's thread, while await
 * runs the same lookup on the IO dispatcher.
 */
package com.caltarix.bookingflow.passenger.interactor

import com.caltarix.bookingflow.passenger.repository.UserAccountStatusRepository
import com.caltarix.data.entity.membership.UserAccountStatus
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckUserAccountStatusInteractor(private val userAccountStatusRepository: UserAccountStatusRepository) :
    (String) -> Either<MslError, CheckUserAccountStatusInteractor.AccountStatus> {

    override fun invoke(email: String): Either<MslError, AccountStatus> {
        return when (val retrieveUserAccountStatus = userAccountStatusRepository.retrieveUserAccountStatus(email)) {
            is Either.Left -> retrieveUserAccountStatus
            is Either.Right -> Either.Right(mapUserAccountStatus(retrieveUserAccountStatus.value))
        }
    }

    /**
     * Lets coroutine callers suspend while invoke runs on Dispatchers.IO, then resume with its
     * result.
     */
    suspend fun await(email: String) = withContext(Dispatchers.IO) { invoke(email) }

    /**
     * A null status maps to NO_ACCOUNT. Otherwise, isMember true gives IS_MEMBER and false gives
     * FREE_ACCOUNT.
     */
    private fun mapUserAccountStatus(status: UserAccountStatus?) : AccountStatus {
        return status?.let {
            if (status.isMember)
                AccountStatus.IS_MEMBER
            else
                AccountStatus.FREE_ACCOUNT
        }?: AccountStatus.NO_ACCOUNT
    }

    enum class AccountStatus {
        IS_MEMBER, FREE_ACCOUNT, NO_ACCOUNT
    }

}

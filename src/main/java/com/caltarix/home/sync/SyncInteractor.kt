/*
 * Keeps the signed-in user's profile, travellers, memberships, saved cards and bookings in step
 * between the server and local storage. synchronizeData and synchronizeDataBlocking read
 * credentials from the session controller and pass them to getDataUser. getDataUser either logs in
 * again through launchLogin or fetches the user. A fetched user goes through checkUpdate, which
 * compares lastModified stamps to decide whether the server copy or the database copy wins.
 * Bookings are then fetched through updateMyTripsV4, whose failures are logged but still come back
 * as Right(false) rather than a Left.
 */
package com.caltarix.home.sync

import com.caltarix.bookings.BookingRequestType
import com.caltarix.bookings.interactor.GetBookingsInteractor
import com.caltarix.domain.checkin.CheckInRepositoryInterface
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.core.session.CredentialsInterface
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.data.db.dao.UserDBDAOInterface
import com.caltarix.domain.data.db.helper.TravellersHandlerInterface
import com.caltarix.domain.data.db.helper.UserCreateOrUpdateHandlerInterface
import com.caltarix.domain.data.prime.ExposedPrimeMembershipUpdateHandler
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.mytrips.FlightBooking
import com.caltarix.domain.entities.user.User
import com.caltarix.domain.entities.user.UserTraveller
import com.caltarix.domain.login.LoginOrigin
import com.caltarix.domain.login.UserNetControllerInterface
import com.caltarix.domain.payment.repository.CreditCardsRepository
import com.caltarix.interactors.LoginInteractor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class SyncInteractor(
    private val mUserNetController: UserNetControllerInterface,
    private val mSessionController: SessionController,
    private val mUserDBDAO: UserDBDAOInterface,
    private val mUserTravellers: TravellersHandlerInterface,
    private val mUserCreateOrUpdateHandler: UserCreateOrUpdateHandlerInterface,
    internal val crashlyticsController: CrashlyticsController,
    private val getBookingsInteractor: GetBookingsInteractor,
    private val checkInRepository: CheckInRepositoryInterface,
    private val primeMembershipUpdateHandler: ExposedPrimeMembershipUpdateHandler,
    private val creditCardsRepository: CreditCardsRepository,
    internal val executor: Executor,
    private val loginInteractor: LoginInteractor,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * Runs when the local copy is newer. It attaches the stored travellers, pushes the user to the
     * server, and reconciles local travellers with the list returned: missing ones are added
     * first, then stale ones are deleted. Membership tracking and info are then refreshed from the
     * returned memberships.
     */
    private fun updateServerData(user: User) {
        user.userTravellerList = mUserTravellers.fullUserTravellerList
        when (val updatedUser = mUserNetController.updateUser(user)) {
            is Either.Right -> {
                with(updatedUser.value) {
                    addNewUserTravellers(userTravellerList)
                    deleteOldUserTravellers(userTravellerList)
                    primeMembershipUpdateHandler.trackSubscriberEvents(memberships)
                    primeMembershipUpdateHandler.updateMembershipInfo(memberships)
                }
                Either.Right(this@SyncInteractor.toRight())
            }
        }
    }

    /**
     * Any server failure is logged as a non-fatal and collapsed to FORBIDDEN for 401 or 403 and to
     * UNKNOWN otherwise, so the original message does not reach callers. On success, cards are
     * stored before checkUpdate and the result is Right(true).
     */
    internal fun getDataUserImpl(): Either<MslError, Boolean> {
        return when (val userEither: Either<MslError, User> = mUserNetController.getUser()) {
            is Either.Left -> {
                crashlyticsController.trackNonFatal(java.lang.Exception(userEither.value.message))
                when {
                    userEither.value.code == 401 || userEither.value.code == 403 -> MslError.from(ErrorCode.FORBIDDEN).toLeft()
                    else -> MslError.from(ErrorCode.UNKNOWN).toLeft()
                }
            }
            is Either.Right -> {
                userEither.value.let { user ->
                    creditCardsRepository.saveCreditCardsLocally(user.creditCards)
                    checkUpdate(user)
                    true.toRight()
                }
            }
        }
    }

    /**
     * Success clears past boarding passes and yields Right(true), while failure yields
     * Right(false), so this never returns a Left.
     */
    suspend fun updateMyTripsV4(type: BookingRequestType): Either<MslError, Boolean> = getBookingsInteractor.invoke(type).run {
        when (this) {
            is Either.Left -> handleGetBookingsFailed(value)
            is Either.Right -> handleGetBookingsSuccess(value)
        }
    }

    /**
     * The user step's result is dropped and only the bookings result is returned, using
     * CACHED_WITH_EXPIRATION. Without credentials the user step is skipped but bookings are still
     * fetched.
     */
    suspend fun synchronizeData(): Either<MslError, Boolean> {
        mSessionController.credentials?.let {
            withContext(ioDispatcher) {
                getDataUser(it)
            }
        }
        return updateMyTripsV4(BookingRequestType.CACHED_WITH_EXPIRATION)
    }

    /**
     * Unlike synchronizeData, the whole run happens on the IO dispatcher and bookings use CACHED.
     * Missing credentials give Left(UNKNOWN) without any bookings fetch.
     */
    suspend fun synchronizeDataBlocking(): Either<MslError, Boolean> = withContext(ioDispatcher) {
        mSessionController.credentials?.let {
            getDataUser(it)
            updateMyTripsV4(BookingRequestType.CACHED)
        } ?: MslError.from(ErrorCode.UNKNOWN).toLeft()
    }

    private fun handleGetBookingsSuccess(list: List<FlightBooking>): Either.Right<Boolean> {
        checkInRepository.cleanPastBoardingPasses(list)
        return true.toRight()
    }

    /**
     * Records the failure as a non-fatal but returns Right(false), so callers see no error value.
     */
    private fun handleGetBookingsFailed(error: MslError) = false.toRight().also {
        crashlyticsController.trackNonFatal(
            throwable = Throwable(
                String.format(GET_BOOKINGS_V4_ERROR_MESSAGE, error.code, error.errorCode, error.message)
            )
        )
    }

    /**
     * A null or empty SSO token routes to launchLogin; any other token fetches the user directly.
     */
    suspend fun getDataUser(credentials: CredentialsInterface): Either<MslError, Boolean> = when {
        credentials.ssoToken.isNullOrEmpty() -> launchLogin(credentials)
        else -> getDataUserImpl()
    }

    /**
     * Every credential type other than GOOGLE, FACEBOOK and LOGIN_TOKEN is sent as "password".
     */
    suspend fun launchLogin(credentials: CredentialsInterface): Either<MslError, Boolean> {
        val type = when (credentials.type) {
            CredentialsInterface.CredentialsType.GOOGLE -> "googleId"
            CredentialsInterface.CredentialsType.FACEBOOK -> "facebook"
            CredentialsInterface.CredentialsType.LOGIN_TOKEN -> "loginToken"
            else -> "password"
        }
        // Bridges the callback-based login into a suspend call; the returned value is whatever the
        // passed callback object resumes the continuation with.
        return suspendCancellableCoroutine { continuation ->
            loginInteractor.login(
                credentials.user,
                credentials.password,
                null,
                null,
                SyncInteractorLaunchLoginInlinedSuspendCancellableCoroutineLambda1(continuation, this, credentials, type),
                null,
                type,
                LoginOrigin.MAIL_VALIDATION.value
            )
        }
    }

    private fun checkUpdate(
        user: User
    ) {
        // Id and status are saved before the comparison, so they follow the server even when the
        // local copy wins.
        mSessionController.saveUserId(user.userId)
        mSessionController.saveUserStatus(user.status)
        if (mUserDBDAO.currentUser != null) {
            val currentUser = mUserDBDAO.currentUser
            val lastModified = currentUser.lastModified
            // Example: local 200 against server 150 pushes local data up; 150 against 150 only
            // refreshes memberships; local 100 against server 150 overwrites the database with the
            // server user.
            when {
                lastModified > user.lastModified -> updateServerData(user)
                lastModified == user.lastModified -> primeMembershipUpdateHandler.updateMembershipInfo(user.memberships)
                else -> updateDatabaseData(user)
            }
        } else {
            // With no stored user, the server copy is written in full.
            updateDatabaseData(user)
        }
    }

    private fun updateDatabaseData(userNet: User) {
        mUserCreateOrUpdateHandler.addOrCreateUserAndAllComponents(userNet)
    }

    /**
     * Presence is judged by contains on the stored list, so it depends on UserTraveller equality.
     */
    private fun addNewUserTravellers(userTravellers: List<UserTraveller>) {
        val listTravellersDB = mUserTravellers.fullUserTravellerList
        for (userTraveller in userTravellers) {
            if (!listTravellersDB.contains(userTraveller)) {
                mUserCreateOrUpdateHandler.updateOrCreateAUserTravellerAndAllComponentsInDB(userTraveller)
            }
        }
    }

    private fun deleteOldUserTravellers(travellers: List<UserTraveller>) {
        // The stored list is re-read here, after additions, and any local traveller absent from
        // the server list is removed.
        for (userTraveller in mUserTravellers.fullUserTravellerList) {
            if (!travellers.contains(userTraveller)) {
                mUserCreateOrUpdateHandler.deleteUserTravellerCompletely(userTraveller)
            }
        }
    }

    companion object {
        /**
         * The three %s slots take code, errorCode and message in that order. For example, code
         * 500, errorCode E and message m give "getBookingsV4(Error): Code: {500} ErrorCode: {E}
         * Message {m}".
         */
        private const val GET_BOOKINGS_V4_ERROR_MESSAGE = "getBookingsV4(Error): Code: {%s} ErrorCode: {%s} Message {%s}"
    }
}

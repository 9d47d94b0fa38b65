/*
 * Keeps the signed-in user's profile, price freeze itineraries and bookings in step with the
 * server. Both public entry points read the stored credentials. They then either log in again
 * through a callback-based login wrapped in a coroutine, or fetch the user, save its cards and
 * reconcile it with the local database by comparing lastModified timestamps. Price freeze
 * itineraries and bookings are loaded next, and failures are reported to Crashlytics as non-fatal.
 * Each public result comes from the bookings step, or is an UNKNOWN Left when the blocking variant
 * finds no credentials.
 */
package com.caltarix.domain.home.sync

import com.caltarix.domain.adapter.ExposedGetPriceFreezeItinerariesInteractor
import com.caltarix.domain.adapter.ExposedLoginInteractor
import com.caltarix.bookings.BookingRequestType
import com.caltarix.domain.booking.interactor.GetBookingsInteractor
import com.caltarix.domain.checkin.CheckInRepositoryInterface
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.session.CredentialsInterface
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.data.db.dao.UserDBDAOInterface
import com.caltarix.domain.data.db.helper.TravellersHandlerInterface
import com.caltarix.domain.data.db.helper.UserCreateOrUpdateHandlerInterface
import com.caltarix.domain.data.net.listener.OnRequestDataListener
import com.caltarix.domain.data.prime.ExposedPrimeMembershipUpdateHandler
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.user.User
import com.caltarix.domain.entities.user.UserTraveller
import com.caltarix.domain.login.LoginOrigin
import com.caltarix.domain.login.UserNetControllerInterface
import com.caltarix.domain.payment.repository.CreditCardsRepository
import java.net.HttpURLConnection
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * ioDispatcher is the context getDataUser runs in, and the whole of synchronizeDataBlocking runs
 * there too.
 */
class SyncInteractor(
    private val mUserNetController: UserNetControllerInterface,
    private val mSessionController: SessionController,
    private val mUserDBDAO: UserDBDAOInterface,
    private val mUserTravellers: TravellersHandlerInterface,
    private val mUserCreateOrUpdateHandler: UserCreateOrUpdateHandlerInterface,
    private val crashlyticsController: CrashlyticsController,
    private val getBookingsInteractor: GetBookingsInteractor,
    private val checkInRepository: CheckInRepositoryInterface,
    private val primeMembershipUpdateHandler: ExposedPrimeMembershipUpdateHandler,
    private val creditCardsRepository: CreditCardsRepository,
    private val executor: Executor,
    private val loginInteractor: ExposedLoginInteractor,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val getPriceFreezeItinerariesInteractor: ExposedGetPriceFreezeItinerariesInteractor
) {

    /**
     * Pushes local changes when the local user is newer. On success the local travellers are
     * reconciled with the server's list and memberships are refreshed; on a Left nothing further
     * happens.
     */
    private fun updateServerData(user: User) {
        // Replaces the fetched user's travellers with the local list so that the local copy is
        // what gets sent.
        user.userTravellerList = mUserTravellers.fullUserTravellerList
        val userEither = mUserNetController.updateUser(user)
        when (userEither) {
            is Either.Left -> Unit
            is Either.Right -> {
                val userResponse = userEither.value
                val userTravellersFromServer = userResponse.userTravellerList
                // Adding runs before deleting. Delete re-reads the local list, but the newly added
                // travellers are in the server list, so they are kept.
                addNewUserTravellers(userTravellersFromServer)
                deleteOldUserTravellers(userTravellersFromServer)
                primeMembershipUpdateHandler.updateMembershipInfo(userResponse.memberships)
                Either.Right(toRight())
            }
        }
    }

    /**
     * A 401 or 403 becomes FORBIDDEN and any other failure code becomes UNKNOWN; every failure is
     * tracked first. On success the cards are saved, the user is reconciled via checkUpdate and
     * true is returned.
     */
    internal fun getDataUserImpl(): Either<MslError, Boolean> = when (val userEither = mUserNetController.getUser()) {
        is Either.Left -> {
            val error = userEither.value
            val exception = Exception(error.message)
            crashlyticsController.trackNonFatal(exception)
            when (error.code) {
                HttpURLConnection.HTTP_UNAUTHORIZED,
                HttpURLConnection.HTTP_FORBIDDEN -> MslError.from(ErrorCode.FORBIDDEN).toLeft()
                else -> MslError.from(ErrorCode.UNKNOWN).toLeft()
            }
        }
        is Either.Right -> {
            val user = userEither.value
            creditCardsRepository.saveCreditCardsLocally(user.creditCards)

            checkUpdate(user)
            true.toRight()
        }
    }

    /**
     * Both branches yield a Right, so a bookings failure never surfaces as a Left.
     */
    private suspend fun updateMyTripsV4(type: BookingRequestType) = when (val bookingsEither = getBookingsInteractor(type)) {
        is Either.Left -> handleGetBookingsFailed(bookingsEither.value)
        is Either.Right -> handleGetBookingsSuccess(bookingsEither.value)
    }

    private suspend fun updatePriceFreezeItineraries() {
        // Only failures have an effect, which is tracking; the loaded itineraries are not used
        // here.
        when (val priceFreezeItinerariesEither = getPriceFreezeItinerariesInteractor(true)) {
            is Either.Left -> crashlyticsController.trackNonFatal(Throwable(String.format(GET_PRICE_FREEZE_ERROR_MESSAGE, priceFreezeItinerariesEither.value.code, priceFreezeItinerariesEither.value.errorCode, priceFreezeItinerariesEither.value.message)))
            is Either.Right -> priceFreezeItinerariesEither.value
        }
    }

    /**
     * The user fetch runs only when credentials exist, and its result is discarded. Itineraries
     * and bookings run in the caller's context and always run, with bookings requested as
     * CACHED_WITH_EXPIRATION.
     */
    suspend fun synchronizeData(): Either<MslError, Boolean> {
        mSessionController.credentials?.let { credentials ->
            withContext(ioDispatcher) { getDataUser(credentials) }
        }
        updatePriceFreezeItineraries()
        return updateMyTripsV4(BookingRequestType.CACHED_WITH_EXPIRATION)
    }

    /**
     * Unlike synchronizeData, missing credentials skip itineraries and bookings and return an
     * UNKNOWN Left; bookings are requested as CACHED.
     */
    suspend fun synchronizeDataBlocking(): Either<MslError, Boolean> = withContext(ioDispatcher) {
        mSessionController.credentials?.let { credentials ->
            getDataUser(credentials)
            updatePriceFreezeItineraries()
            updateMyTripsV4(BookingRequestType.CACHED)
        } ?: MslError.from(ErrorCode.UNKNOWN).toLeft()
    }

    /**
     * Past boarding passes are cleaned against the freshly loaded bookings.
     */
    private fun handleGetBookingsSuccess(response: List<Booking>): Either.Right<Boolean> {
        checkInRepository.cleanPastBoardingPasses(response)
        return true.toRight()
    }

    /**
     * Turns the error into Right(false) after tracking a Throwable whose message fills code,
     * errorCode and message into the template's three placeholders.
     */
    private fun handleGetBookingsFailed(error: MslError): Either.Right<Boolean> {
        val exception = Throwable(
            String.format(
                GET_BOOKINGS_V4_ERROR_MESSAGE,
                error.code,
                error.errorCode,
                error.message
            )
        )
        crashlyticsController.trackNonFatal(exception)
        return false.toRight()
    }

    /**
     * A null or empty SSO token means the session must be re-established by logging in before user
     * data can be fetched.
     */
    private suspend fun getDataUser(ci: CredentialsInterface): Either<MslError, Boolean> =
        if (ci.ssoToken.isNullOrEmpty()) {
            launchLogin(ci)
        } else {
            getDataUserImpl()
        }

    private suspend fun launchLogin(ci: CredentialsInterface): Either<MslError, Boolean> {
        // A null credential type is treated the same as a password login.
        val type: String = when (ci.type) {
            null, CredentialsInterface.CredentialsType.PASSWORD -> "password"
            CredentialsInterface.CredentialsType.GOOGLE -> "googleId"
            CredentialsInterface.CredentialsType.FACEBOOK -> "facebook"
            CredentialsInterface.CredentialsType.LOGIN_TOKEN -> "loginToken"
        }
        // Suspends until the listener reports back.
        return suspendCancellableCoroutine { cont ->
            val listener = object : OnRequestDataListener<User> {
                override fun onResponse(user: User) {
                    // The continuation is not resumed here; it is handed, with this interactor, to
                    // a closure run through the executor.
                    executor.enqueueAndExecute(SyncInteractorLaunchLoginUserResultOnResponseClosure(cont, this@SyncInteractor))
                }

                override fun onError(mslError: MslError, message: String) {
                    crashlyticsController.trackNonFatal(Exception(mslError.message))
                    // A login error resumes the coroutine with a Left after tracking it.
                    cont.resume(mslError.toLeft())
                }
            }
            loginInteractor.login(
                ci.user,
                ci.password,
                null,
                null,
                null,
                type,
                LoginOrigin.MAIL_VALIDATED.value,
                listener
            )
        }
    }

    /**
     * User id and status are saved before any comparison. Example: local lastModified 200 against
     * server 150 pushes local data; 150 against 150 only refreshes memberships; 100 against 150,
     * or no local user, overwrites the database with the server user.
     */
    private fun checkUpdate(user: User) {
        mSessionController.saveUserId(user.userId)
        mSessionController.saveUserStatus(user.status)
        if (mUserDBDAO.currentUser != null) {
            val localLastModified = mUserDBDAO.currentUser.lastModified
            when {
                localLastModified > user.lastModified -> updateServerData(user)
                localLastModified == user.lastModified -> primeMembershipUpdateHandler.updateMembershipInfo(user.memberships)
                else -> updateDatabaseData(user)
            }
        } else {
            updateDatabaseData(user)
        }
    }

    private fun updateDatabaseData(user: User) {
        mUserCreateOrUpdateHandler.addOrCreateUserAndAllComponents(user)
    }

    /**
     * The local list is read once, so every server traveller not equal to a local entry is
     * written, including repeated entries.
     */
    private fun addNewUserTravellers(userTravellersServer: List<UserTraveller>) {
        val userTravellers = mUserTravellers.fullUserTravellerList
        userTravellersServer.forEach { userTraveller ->
            if (!userTravellers.contains(userTraveller)) {
                mUserCreateOrUpdateHandler.updateOrCreateAUserTravellerAndAllComponentsInDB(userTraveller)
            }
        }
    }

    /**
     * Any local traveller not equal to an entry in the server list is deleted with all its
     * components.
     */
    private fun deleteOldUserTravellers(userTravellersServer: List<UserTraveller>) {
        mUserTravellers.fullUserTravellerList.forEach { travellerLocal ->
            if (!userTravellersServer.contains(travellerLocal)) {
                mUserCreateOrUpdateHandler.deleteUserTravellerCompletely(travellerLocal)
            }
        }
    }

    /**
     * Both templates take code, errorCode and message, in that order.
     */
    companion object {
        private const val GET_BOOKINGS_V4_ERROR_MESSAGE = "getBookingsV4(Error): Code: {%s} ErrorCode: {%s} Message {%s}"
        private const val GET_PRICE_FREEZE_ERROR_MESSAGE = "getPriceFreezeItineraries(Error): Code: {%s} ErrorCode: {%s} Message {%s}"
    }
}

/*
 * Logs the user out by clearing data tied to the account and reporting a Boolean result through
 * the given listener. When a push token is stored, it first asks a notifications repository on the
 * executor to disable notifications, and only after that result arrives does it perform the local
 * logout; without a token, it logs out locally at once. Local logout clears bookings, the price
 * freeze cache, synced searches, credit cards and membership data, asks the visit user interactor
 * to log out, unregisters the user from the Sift Science controller and records a tracking hit.
 * Session data is removed only from the visit user listener's callbacks.
 */
package com.caltarix.interactors

import com.caltarix.data.siftscience.SiftScienceController
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.booking.BookingsRepository
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.data.db.helper.MembershipHandlerInterface
import com.caltarix.domain.data.db.helper.SearchesHandlerInterface
import com.caltarix.domain.data.net.listener.OnRequestDataListener
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.tracking.CustomDimension
import com.caltarix.domain.error.AccountBlockedError
import com.caltarix.domain.error.AuthError
import com.caltarix.domain.payment.repository.CreditCardsRepository
import com.caltarix.domain.repositories.pricefreeze.ExposedPriceFreezeRepository
import com.caltarix.domain.repositories.prime.ExposedIsPrimeSharedPreferenceDataSource
import com.caltarix.presenter.listeners.VisitUserListener
import com.caltarix.tracking.interactors.TrackDefaultUserPropertiesInteractor

class LogoutInteractor(
    private val sessionController: SessionController,
    private val mSearchesHandler: SearchesHandlerInterface,
    private val visitUserInteractor: VisitUserInteractor,
    private val membershipHandler: MembershipHandlerInterface,
    private val siftScienceController: SiftScienceController,
    private val preferencesController: PreferencesControllerInterface,
    private val bookingsRepository: BookingsRepository,
    private val tracker: TrackerController,
    private val mslProviderNotificationsRepository: (Boolean) -> Either<DomainError, Boolean>,
    private val executor: Executor,
    private val getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    private val isPrimeSharedPreferenceDataSource: ExposedIsPrimeSharedPreferenceDataSource,
    private val creditCardsRepository: CreditCardsRepository,
    private val trackDefaultUserPropertiesInteractor: TrackDefaultUserPropertiesInteractor,
    private val prizeFreezeRepository: ExposedPriceFreezeRepository
) {

    fun logout(listener: OnRequestDataListener<Boolean?>) {

        val fcmToken = sessionController.fcmToken
        // With no token, there is nothing to disable remotely, so the listener gets true right
        // after the local cleanup, on the caller's thread.
        if (fcmToken.isNullOrEmpty()) {
            localLogout()
            listener.onResponse(true)
        } else {
            // The repository call runs through the executor and its Either result is dispatched to
            // fold; both branches run localLogout, so local data is cleared even when disabling
            // notifications fails.
            executor.enqueueAndDispatch(
                { mslProviderNotificationsRepository(false) },
                { either ->
                    either.fold(
                        ifLeft = { processEnableNotificationsError(it, listener) },
                        ifRight = { processEnableNotificationsSuccess(listener) }
                    )
                }
            )
        }
    }

    private fun processEnableNotificationsError(domainError: DomainError, listener: OnRequestDataListener<Boolean?>?) {
        localLogout()
        // The listener gets true only for AccountBlockedError or AuthError; any other error
        // reports false even though local data has already been cleared.
        listener?.onResponse(domainError is AccountBlockedError || domainError is AuthError)
    }

    private fun processEnableNotificationsSuccess(listener: OnRequestDataListener<Boolean?>?) {
        localLogout()
        listener?.onResponse(true)
    }

    private fun localLogout() {
        bookingsRepository.clear()
        prizeFreezeRepository.clearCache()
        // Removing session data is left to this listener: on success it also re-tracks the default
        // user properties, while on error it only removes session data.
        visitUserInteractor.logoutVisitUser(object : VisitUserListener {
            override fun onVisitInteractionFinished() {
                onLogoutCompleted()
            }

            override fun onVisitInteractionError() {
                onLogoutError()
            }
        })
        siftScienceController.unregisterUser()
        mSearchesHandler.removeSynchronizedStoredSearches()
        creditCardsRepository.clearCreditCards()
        deletePrimeInfo()
        // This hit is recorded on every logout path, because every branch of logout goes through
        // localLogout.
        tracker.trackAnalyticsHit(CustomDimension(15, "logged_0", true))
        preferencesController.saveBooleanValue("DISABLE_SMARTLOCK", true)
    }

    private fun onLogoutCompleted() {
        sessionController.removeAllData()
        trackDefaultUserPropertiesInteractor()
    }

    private fun onLogoutError() {
        sessionController.removeAllData()
    }

    private fun deletePrimeInfo() {
        membershipHandler.clearMembership()
        // The is-prime preference is cleared only when the membership status interactor reports
        // that prime mode is off; in prime mode it is kept, while membership data and the prime
        // tab badge are still cleared.
        if (!getPrimeMembershipStatusInteractor().isPrimeMode) {
            isPrimeSharedPreferenceDataSource.clear()
        }
        preferencesController.clearPrimeTabBadgeData()
    }
}

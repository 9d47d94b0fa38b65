/*
 * Builds the account screen's user profile by branching on the prime membership status: prime-mode
 * data, prime membership data, or, for everyone else, the session plus the default traveller
 * profile. All three paths go through one builder that takes the profile picture, and the email
 * unless one is passed, from the session user info, so the session controller is read on every
 * call. Only the non-prime path can return null, when there is no usable session.
 */
package com.caltarix.myaccount.interactor

import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.core.session.entity.UserStatus
import com.caltarix.domain.entities.prime.Membership
import com.caltarix.domain.entities.prime.PrimeMembershipStatus.Prime
import com.caltarix.domain.entities.prime.PrimeMembershipStatus.PrimeMode
import com.caltarix.myaccount.entity.UserProfile
import com.caltarix.myaccount.entity.UserProfile.LoginStatus
import com.caltarix.myaccount.entity.UserProfile.PrimeStatus
import com.caltarix.myaccount.repository.TravellerUserProfileRepository

class GetUserProfileInteractor(
    private val getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    private val sessionController: SessionController,
    private val travellerUserProfileRepository: TravellerUserProfileRepository
) : () -> UserProfile? {

    override operator fun invoke(): UserProfile? {
        val primeMembershipStatus = getPrimeMembershipStatusInteractor()
        return when (primeMembershipStatus) {
            is PrimeMode -> getPrimeModeData(primeMembershipStatus)
            is Prime -> getPrimeData(primeMembershipStatus.membership)
            else -> getNonPrimeData()
        }
    }

    /**
     * Prime mode supplies its own name and email, yet the profile is marked not logged in; its
     * email replaces the session default.
     */
    private fun getPrimeModeData(primeMode: PrimeMode) = createLoggedInUserProfile(
        firstName = primeMode.name,
        lastName = primeMode.lastName,
        email = primeMode.email,
        status = PrimeStatus.PrimeMode,
        loginStatus = LoginStatus.NotLoggedIn
    )

    /**
     * Membership gives no email here, so the builder's default pulls it from the session user
     * info.
     */
    private fun getPrimeData(membership: Membership) = createLoggedInUserProfile(
        firstName = membership.firstName,
        lastName = membership.lastNames,
        status = PrimeStatus.Prime,
        loginStatus = LoginStatus.LoggedIn
    )

    private fun getNonPrimeData(): UserProfile? {
        // No profile for logged-out users or accounts still awaiting mail confirmation; a null
        // user info passes this check because null never equals PENDING_MAIL_CONFIRMATION.
        if (!sessionController.isLoggedIn() ||
            sessionController.getUserInfo()?.userStatus == UserStatus.PENDING_MAIL_CONFIRMATION
        ) {
            return null
        }
        val defaultUserProfile = travellerUserProfileRepository.getDefaultTravellerUserProfile()
        return if (defaultUserProfile.isSuccess) {
            createLoggedInUserProfile(
                firstName = defaultUserProfile.get().name,
                lastName = defaultUserProfile.get().firstLastName,
                status = PrimeStatus.NonPrime,
                loginStatus = LoginStatus.LoggedIn
            )
        } else {
            // If the repository fails, only the session name is used and the last name stays null.
            createLoggedInUserProfile(
                firstName = sessionController.getUserInfo()?.name,
                status = PrimeStatus.NonPrime,
                loginStatus = LoginStatus.LoggedIn
            )
        }
    }

    /**
     * The email default is evaluated on each call, so the session email is used only when the
     * caller passes none.
     */
    private fun createLoggedInUserProfile(
        firstName: String? = null,
        lastName: String? = null,
        email: String? = sessionController.getUserInfo()?.email,
        status: PrimeStatus,
        loginStatus: LoginStatus
    ) = UserProfile(
        userName = firstName,
        userLastName = lastName,
        email = email,
        userProfileImage = sessionController.getUserInfo()?.profilePicture,
        primeStatus = status,
        loginStatus = loginStatus
    )
}

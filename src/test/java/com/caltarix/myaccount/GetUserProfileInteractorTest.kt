package com.caltarix.myaccount

import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.core.Result
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.core.session.entity.UserInfo
import com.caltarix.domain.core.session.entity.UserStatus
import com.caltarix.domain.entities.prime.PrimeMembershipStatus
import com.caltarix.domain.entities.user.UserProfile as TravellerProfile
import com.caltarix.myaccount.entity.UserProfile
import com.caltarix.myaccount.interactor.GetUserProfileInteractor
import com.caltarix.myaccount.repository.TravellerUserProfileRepository
import com.caltarix.prime.fake
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The account header's profile: who is shown, from which source, for each membership and session state. */
class GetUserProfileInteractorTest {

    private fun interactor(status: PrimeMembershipStatus, user: UserInfo?, traveller: Result<TravellerProfile>) =
        GetUserProfileInteractor(
            fake<ExposedGetPrimeMembershipStatusInteractor>("invoke" to { _ -> status }),
            fake<SessionController>("isLoggedIn" to { _ -> user != null }, "getUserInfo" to { _ -> user }),
            fake<TravellerUserProfileRepository>("getDefaultTravellerUserProfile" to { _ -> traveller })
        )

    private fun user(status: UserStatus) = UserInfo(1, "Ana", "pic", "ana@x.es", status)

    @Test
    fun aNonPrimeUserWithoutAConfirmedSessionGetsNoProfile() {
        val traveller = Result.success(TravellerProfile(1, 2, "Eva", "Ruiz", null, true, null, 3))
        assertNull(interactor(PrimeMembershipStatus.NonPrime, null, traveller)())
        assertNull(interactor(PrimeMembershipStatus.NonPrime, user(UserStatus.PENDING_MAIL_CONFIRMATION), traveller)())
    }

    @Test
    fun aFailedTravellerLookupFallsBackToTheSessionName() {
        val profile = interactor(PrimeMembershipStatus.NonPrime, user(UserStatus.ACTIVE), Result.error())()

        assertEquals(
            UserProfile("Ana", null, "ana@x.es", "pic", UserProfile.PrimeStatus.NonPrime, UserProfile.LoginStatus.LoggedIn),
            profile
        )
    }
}

package com.caltarix.mytrips

import com.caltarix.domain.repositories.legacy.repositories.LocalizablesRepository
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.core.session.entity.UserInfo
import com.caltarix.domain.core.session.entity.UserStatus
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.domain.interactors.CheckUserCredentialsInteractor
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.mytrips.data.LastBookingUpdateRepository
import com.caltarix.prime.fake
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The trip's "last updated" line: the owner signed in sees the global update time, anyone else the
 * time stored for the booking, shown as time then the date in the localized long pattern.
 */
class GetLastBookingUpdateInteractorTest {

    @Test
    fun onlyTheConfirmedOwnerOfTheBookingGetsTheGlobalUpdateTime() {
        assertEquals("t2000 d2000 dd MMM", lastUpdate(UserStatus.ACTIVE, "ana@example.com"))
        assertEquals("t1000 d1000 dd MMM", lastUpdate(UserStatus.ACTIVE, "bob@example.com"))
        // Signed in but with the email unconfirmed does not count as logged in.
        assertEquals("t1000 d1000 dd MMM", lastUpdate(UserStatus.PENDING_MAIL_CONFIRMATION, "ana@example.com"))
    }

    private fun lastUpdate(status: UserStatus, bookingEmail: String): String {
        val repository = fake<LastBookingUpdateRepository>(
            "getLastUpdate" to { args -> if (args.isEmpty()) 2000L else if (args[0] == "B1") 1000L else null }
        )
        val localizables = GetLocalizablesInteractor(
            fake<LocalizablesRepository>("findByKey" to { args -> if (args[0] == "templates_datelong6") "dd MMM" else null }),
            fake(), fake(), true
        )
        val dates = fake<DateHelperInterface>(
            "getTime" to { args -> "t${args[0]}" },
            "millisecondsToDateGMT" to { args -> "d${args[0]} ${args[1]}" }
        )
        val session = fake<SessionController>(
            "isLoggedIn" to { _ -> true },
            "getUserInfo" to { _ -> UserInfo(1, "Ana", "", "ana@example.com", status) }
        )
        return GetLastBookingUpdateInteractor(repository, localizables, dates, CheckUserCredentialsInteractor(session))
            .getLastUpdate("B1", bookingEmail)
    }
}

package com.caltarix.checkin

import com.caltarix.ancillaries.testing.fake
import com.caltarix.checkin.data.PendingStatusMapper
import com.caltarix.checkin.domain.CreateCheckInInteractor
import com.caltarix.checkin.domain.CreateCheckInRepository
import com.caltarix.checkin.presentation.presenter.RequestCheckinPresenter
import com.caltarix.domain.checkin.model.CheckInStatus
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.checkin.CreateCheckinModel
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.navigation.AutoPage
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

/**
 * Requesting the check-in of a trip, and the pending states a check-in goes through.
 */
class CheckInStatusTest {

    private val events = mutableListOf<String>()
    private var oldFunnelParams: Pair<String, () -> Unit>? = null

    @Test
    fun anAutomaticCheckInRunsWhenTheOldFunnelHandsBackAndReportsItsResult() {
        val presenter = presenter(newFunnel = false, Either.Right(CreateCheckinModel.SUCCESS))
        presenter.setUp("https://checkin.example/1234", "1234", isAutomaticCheckInEnable = true)

        presenter.onCheckInRequest()
        assertEquals("1234", oldFunnelParams?.first)
        oldFunnelParams?.second?.invoke()

        assertEquals(
            listOf("clear 1234", "open old funnel", "showSuccessfulMessage autocheckin_success_dialog_one", "updateWidgetStatus"),
            events
        )
    }

    @Test
    fun aFailedCheckInOrAManualOneOrTheNewFunnelTakeTheirOwnWay() {
        presenter(newFunnel = false, Either.Left(MslError.from(ErrorCode.GENERAL_ERROR))).run {
            setUp("https://checkin.example/1234", "1234", isAutomaticCheckInEnable = true)
            resolveRequestCheckIn()
        }
        presenter(newFunnel = false, Either.Right(CreateCheckinModel.SUCCESS)).run {
            setUp("https://checkin.example/5678", "5678", isAutomaticCheckInEnable = false)
            resolveRequestCheckIn()
        }
        presenter(newFunnel = true, Either.Right(CreateCheckinModel.SUCCESS)).run {
            setUp("https://checkin.example/9012", "9012", isAutomaticCheckInEnable = true)
            onCheckInRequest()
        }

        assertEquals(
            listOf(
                "showFailedMessage autocheckin_error_dialog_principal_one",
                "open check-in url https://checkin.example/5678",
                "clear 9012",
                "open new funnel https://checkin.example/9012"
            ),
            events
        )
    }

    @Test
    fun aPendingCheckInIsGroupedByTheTimeLeft() {
        val mapper = PendingStatusMapper()
        val now = Date().time
        val hour = 60 * 60 * 1000L

        assertEquals(CheckInStatus.PENDING_LAST_HOURS, mapper.extractPendingStatus(now + 2 * hour))
        assertEquals(CheckInStatus.PENDING_LAST_HOURS, mapper.extractPendingStatus(now - hour))
        assertEquals(CheckInStatus.PENDING_LAST_DAY, mapper.extractPendingStatus(now + 12 * hour))
        assertEquals(CheckInStatus.PENDING_MORE_DAYS, mapper.extractPendingStatus(now + 30 * hour))
    }

    private fun presenter(newFunnel: Boolean, checkInAnswer: Either<MslError, CreateCheckinModel>) = RequestCheckinPresenter(
        fake { name, args ->
            if (name == "showSuccessfulMessage" || name == "showFailedMessage" || name == "updateWidgetStatus") {
                events += listOfNotNull(name, args.firstOrNull()).joinToString(" ")
            }
            null
        },
        fake(),
        fake { _, args -> args.first() },
        page("check-in url"),
        page("new funnel"),
        fake { _, args -> events += "clear ${args.first()}"; null },
        CreateCheckInInteractor(object : CreateCheckInRepository {
            override fun createCheckIn(bookingId: String) = checkInAnswer
        }),
        fake { name, args ->
            @Suppress("UNCHECKED_CAST")
            if (name == "enqueueAndDispatch") (args[1] as (Any?) -> Unit)((args[0] as () -> Any?)())
            null
        },
        fake<AutoPage<Pair<String, () -> Unit>>> { name, args ->
            @Suppress("UNCHECKED_CAST")
            if (name == "setParams") oldFunnelParams = args.first() as Pair<String, () -> Unit>
            if (name == "navigate") events += "open old funnel"
            null
        },
        fake { name, _ -> if (name == "shouldUseNewCheckinFunnel") newFunnel else null }
    )

    private fun page(name: String): AutoPage<String> {
        var params: Any? = null
        return fake { method, args ->
            if (method == "setParams") params = args.first()
            if (method == "navigate") events += "open $name $params"
            null
        }
    }
}

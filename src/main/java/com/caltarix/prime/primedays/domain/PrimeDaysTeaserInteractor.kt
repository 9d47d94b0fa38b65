/*
 * Decides which Prime Days teaser state to show by combining the user's Prime membership status
 * with the special-day countdown. invoke builds either a CountDown or an OnGoing status from the
 * same days-to-go and duration values. await runs that same blocking work on the IO dispatcher for
 * coroutine callers.
 */
package com.caltarix.prime.primedays.domain

import com.caltarix.domain.common.SpecialDayInteractor
import com.caltarix.prime.common.domain.interactor.GetPrimeMembershipStatusInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrimeDaysTeaserInteractor(
    private val getPrimeMembershipStatusInteractor: GetPrimeMembershipStatusInteractor,
    private val specialDayInteractor: SpecialDayInteractor
) : () -> @JvmSuppressWildcards PrimeDaysTeaserStatus {

    override fun invoke(): PrimeDaysTeaserStatus {
        val primeMembershipStatus = getPrimeMembershipStatusInteractor()
        val daysToGo = specialDayInteractor.daysToGo
        // Example: daysToGo 3 with no sneak peek gives CountDown, while daysToGo 0, a negative
        // value or an active sneak peek gives OnGoing.
        val showDaysCountdownTitle: Boolean = daysToGo > 0 && !specialDayInteractor.isSpecialDaySneakPeak()

        return if (showDaysCountdownTitle) {
            PrimeDaysTeaserStatus.CountDown(
                specialDayInteractor.daysToGo,
                specialDayInteractor.duration,
                isPrime = primeMembershipStatus.isPrime || primeMembershipStatus.isPrimeMode
            )
        } else {
            PrimeDaysTeaserStatus.OnGoing(
                specialDayInteractor.daysToGo, specialDayInteractor.duration,
                isPrime = primeMembershipStatus.isPrime || primeMembershipStatus.isPrimeMode
            )
        }
    }

    suspend fun await() = withContext(Dispatchers.IO) {
        invoke()
    }

}

/*
 * Turns a teaser status into the four texts of the teaser screen, fetching each one from the
 * localizables interface at map time. map picks a builder by the status type, and the when has no
 * else, so CountDown and OnGoing must cover every status. The skip and CTA texts use the same keys
 * in both builders; only the pill and the description change with the status.
 */
package com.caltarix.prime.primedays.presentation.model

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.prime.primedays.domain.PrimeDaysTeaserStatus

class PrimeDaysTeaserUiMapper(private val getLocalizablesInterface: GetLocalizablesInterface) {

    fun map(status: PrimeDaysTeaserStatus): PrimeDaysTeaseUiModel =
        when (status) {
            is PrimeDaysTeaserStatus.CountDown -> provideCountdownContent(status)
            is PrimeDaysTeaserStatus.OnGoing -> provideOnGoingContent(status)
        }

    private fun provideCountdownContent(status: PrimeDaysTeaserStatus.CountDown): PrimeDaysTeaseUiModel =
        PrimeDaysTeaseUiModel(
            skipButtonText = getLocalizablesInterface.getString("special_day_prime_teaser_cta_skip"),
            pillText = if (status.daysToGo == 1) {
                getLocalizablesInterface.getString("special_day_prime_teaser_pill_countdown_one", status.daysToGo.toString())
            } else {
                getLocalizablesInterface.getString("special_day_prime_teaser_pill_countdown_other", status.daysToGo.toString())
            },
            descriptionText = if (status.isPrime) {
                getLocalizablesInterface.getString("special_day_prime_teaser_countdown_description_prime", status.daysDuration.toString())
            } else {
                getLocalizablesInterface.getString("special_day_prime_teaser_countdown_description_nonprime")
            },
            ctaButtonText = getLocalizablesInterface.getString("special_day_prime_teaser_cta_button")
        )

    /**
     * The ongoing pill takes no day count, and the description again splits on isPrime, passing
     * daysDuration only in the prime case.
     */
    private fun provideOnGoingContent(status: PrimeDaysTeaserStatus.OnGoing): PrimeDaysTeaseUiModel =
        PrimeDaysTeaseUiModel(
            skipButtonText = getLocalizablesInterface.getString("special_day_prime_teaser_cta_skip"),
            pillText = getLocalizablesInterface.getString("special_day_prime_teaser_pill_ongoing"),
            descriptionText = if (status.isPrime) {
                getLocalizablesInterface.getString("special_day_prime_teaser_ongoing_description_prime", status.daysDuration.toString())
            } else {
                getLocalizablesInterface.getString("special_day_prime_teaser_ongoing_description_nonprime")
            },
            ctaButtonText = getLocalizablesInterface.getString("special_day_prime_teaser_cta_button")
        )
}

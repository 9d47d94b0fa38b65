package com.caltarix.prime.primedays.domain

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.SpecialDayInteractor
import com.caltarix.domain.core.storage.Store
import com.caltarix.domain.data.ab.ABTestController
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

//  1. The teaser is shown during the days before the campaign indicated by the remote strings, or while the campaign is active.
//  2. The teaser can be shown 1 time in the day.
class PrimeDaysTeaserVisibilityInteractor(
    private val localizables: GetLocalizablesInterface,
    private val abTestController: ABTestController,
    private val specialDayInteractor: SpecialDayInteractor,
    private val lastDayTeaserWasShownStore: Store<String>
) : () -> @JvmSuppressWildcards Boolean {

    /**
     * The A/B flag gates both windows, and either window alone is enough to show the teaser.
     */
    override fun invoke(): Boolean =
        abTestController.shouldShowPrimeDaysTeaser() && (shouldShowTeaserPrior() || shouldShowTeaserOnGoing())

    /**
     * A missing or non-numeric remote string gives false. With a value of 3, the teaser shows when
     * daysToGo is 1, 2 or 3.
     */
    private fun shouldShowTeaserPrior() = localizables.getString("prime_days_teaser_page_days_before")
        .toIntOrNull()?.let {
            (specialDayInteractor.daysToGo in 1..it) && hasNotBeenShownToday()
        } ?: false

    private fun shouldShowTeaserOnGoing() = specialDayInteractor.isTheCampaignActive && hasNotBeenShownToday()

    /**
     * Compares against the same US-locale yyyy-MM-dd string that the teaser screen saves, so both
     * sides must keep one format.
     */
    private fun hasNotBeenShownToday() = lastDayTeaserWasShownStore.load() != SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

}

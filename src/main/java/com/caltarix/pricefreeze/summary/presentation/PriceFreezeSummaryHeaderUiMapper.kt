package com.caltarix.pricefreeze.summary.presentation

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.entities.mytrips.PriceFreezeProduct
import com.caltarix.domain.entities.mytrips.getDepartureCityName
import com.caltarix.domain.entities.mytrips.getDepartureDate
import com.caltarix.domain.entities.mytrips.getDestinationCityName
import com.caltarix.domain.entities.mytrips.getReturnDate
import com.caltarix.domain.entities.mytrips.pricefreeze.PriceFreezeStatus
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.pricefreeze.R
import com.caltarix.pricefreeze.common.cms.PriceFreezeKeys
import java.util.Date

/**
 * Builds the summary header from a frozen itinerary: the cities, the trip dates, and when the
 * freeze expires or expired.
 */
class PriceFreezeSummaryHeaderUiMapper(
    private val localizables: GetLocalizablesInterface,
    private val dateHelper: DateHelperInterface
) {

    fun map(itinerary: PriceFreezeProduct): PriceFreezeSummaryHeaderUiModel {
        val isExpired = itinerary.status == PriceFreezeStatus.EXPIRED
        return PriceFreezeSummaryHeaderUiModel(
            cityNames = "${itinerary.getDepartureCityName()} - ${itinerary.getDestinationCityName()}",
            outboundInboundDates = listOfNotNull(itinerary.getDepartureDate(), itinerary.getReturnDate())
                .joinToString(" - ") { formatTripDate(it) },
            // The frozen itinerary carries no passengers to count.
            totalPax = "",
            expire = localizables.getString(
                if (isExpired) {
                    PriceFreezeKeys.PRIZE_FREEZE_EXPIRED_ON_SUMMARY
                } else {
                    PriceFreezeKeys.PRIZE_FREEZE_EXPIRATION_SUMMARY
                }
            ),
            expireDate = dateHelper.millisecondsToDateGMT(
                itinerary.expirationDateInMillis,
                localizables.getString(PriceFreezeKeys.TEMPLATE_DATE_TIME)
            ),
            background = R.drawable.ic_background_ice,
            glassHourEnabled = itinerary.status == PriceFreezeStatus.AVAILABLE,
            status = itinerary.status
        )
    }

    private fun formatTripDate(date: Date): String =
        dateHelper.millisecondsToDateGMT(date.time, localizables.getString(PriceFreezeKeys.TEMPLATE_DATE_DAY_MONTH_YEAR))
}

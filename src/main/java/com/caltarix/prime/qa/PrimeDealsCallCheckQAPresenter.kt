/*
 * Fetches deals for the coming Friday-to-Monday window as soon as it is constructed and hands the
 * result to its View. The request runs in the scope it was given, so the caller controls how long
 * it lives.
 */
package com.caltarix.prime.qa

import com.caltarix.prime.deals.domain.GetPrimeDealsInteractor
import com.caltarix.prime.deals.domain.PrimeDeals
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PrimeDealsCallCheckQAPresenter(
    private val view: View,
    viewScope: CoroutineScope,
    private val getPrimeDealsInteractor: GetPrimeDealsInteractor
) {

    interface View {
        fun showList(deals: List<PrimeDeals>)
    }

    init {
        viewScope.launch {
            val nextWeekend = getNextWeekend()
            val deals = getPrimeDealsInteractor(
                9777,
                nextWeekend.first,
                nextWeekend.second
            )
            view.showList(deals)
        }
    }

    private fun getNextWeekend(): Pair<String, String> {
        val calendar = Calendar.getInstance()
        // Steps forward one day at a time until Friday, and stays on today if it is already
        // Friday. From a Wednesday this takes two steps, and the end date three days later is the
        // Monday.
        while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.FRIDAY) {
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val startDate = dateFormat.format(calendar.time)
        calendar.add(Calendar.DAY_OF_MONTH, 3)
        val endDate = dateFormat.format(calendar.time)
        return startDate to endDate
    }
}

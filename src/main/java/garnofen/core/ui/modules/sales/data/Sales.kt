/*
 * Holds the latest sales response and derives sale state from it. isEnabled checks the mechanic
 * and saleOn, and isBannerEnabled also requires the rental pickup date to fall in the sale window.
 * description fills the localized banner text with the discount and end date.
 */
package garnofen.core.ui.modules.sales.data

import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.scope.RentalCore
import garnofen.core.utils.DateTimeUtils
import garnofen.core.utils.Languages

class Sales(
    private val rentalCore: RentalCore,
    private val languages: Languages
) {

    var salesResponse: SalesResponse? = null

    fun setResponse(response: SalesResponse) {
        salesResponse = response
    }

    fun isEnabled(): Boolean {
        val mechanic = salesResponse?.mechanic ?: return false
        val saleOn = salesResponse?.saleOn ?: return false
        // A mechanic of "0%" or "0" counts as no sale, even when saleOn is true.
        return !mechanic.contentEquals("0%") && !mechanic.contentEquals("0") && saleOn
    }

    fun isBannerEnabled(): Boolean {
        val startDate = DateTimeUtils.parseToCalendar(salesResponse?.pickupStartDate) ?: return false
        val endDate = DateTimeUtils.parseToCalendar(salesResponse?.pickupEndDate) ?: return false
        val pickupDate = rentalCore.pickupDateTime
        // The bounds are strict, so a pickup exactly at the start or end date is out of range.
        val isInSalesRange = pickupDate.after(startDate) && pickupDate.before(endDate)
        return if (isEnabled() && isInSalesRange) {
            true
        } else {
            false
        }
    }

    fun discountRate(): String {
        return salesResponse?.mechanic?.let {
            val discountValue = it.replace("%", "").toDoubleOrNull()
            // Example: "15.5%" becomes 15.5 and is formatted as "16%". "1500" becomes "1,500%"
            // with grouping. Non-numeric text is returned unchanged, and a null mechanic gives "".
            if (discountValue != null) String.format("%1\$,.0f%%", discountValue) else it
        } ?: ""
    }

    fun endDate(): String {
        val endDate = DateTimeUtils.parseToCalendar(salesResponse?.pickupEndDate)

        return endDate?.let {
            // An unparseable or missing end date yields "".
            UnitsConverter.calendarToString(it.timeInMillis, "dd/MM/yy")
        } ?: ""
    }

    fun description(): String {
        return languages.get(R.string.sale_landing_banner_description, discountRate(), endDate())
    }
}

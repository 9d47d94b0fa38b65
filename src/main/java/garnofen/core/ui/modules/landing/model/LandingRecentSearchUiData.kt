/*
 * Recent-search item: the heading is the pickup location's descriptive text, and the subhead joins
 * the pickup and drop-off times with " - "; view type 6, order 3.
 */
package garnofen.core.ui.modules.landing.model

import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.db.RecentSearch

data class LandingRecentSearchUiData(
    val recentSearch: RecentSearch
) : LandingViewType {
    fun heading(): String {
        return recentSearch.getPickupLocation().descriptiveLocation
    }

    fun subhead(): String {
        // Both times use the same pattern, so each side reads as short weekday, day, short month
        // and 24-hour time.
        val pickupDateTime = UnitsConverter.calendarToString(
            recentSearch.pickupDateTime,
            "E d MMM, HH:mm"
        )
        val dropOffDateTime = UnitsConverter.calendarToString(
            recentSearch.dropOffDateTime,
            "E d MMM, HH:mm"
        )
        return String.format("%s - %s", pickupDateTime, dropOffDateTime)
    }

    override val type: Int = 6
    override fun order(): Int = 3
}

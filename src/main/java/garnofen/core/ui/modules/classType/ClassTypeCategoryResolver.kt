/*
 * Maps car class codes to category types and ranks, and filters images, bag counts and passenger
 * counts by category. It uses the US category list when the session's pickup location has country
 * code US, and the default list otherwise. Each call rereads both lists from settings and the
 * pickup location from the session, so results follow their current values.
 */
package garnofen.core.ui.modules.classType

import garnofen.core.data.session.SessionData
import garnofen.core.utils.CTSettings

class ClassTypeCategoryResolver(private val ctSettings: CTSettings, private val sessionData: SessionData) {

    /**
     * Returns the type of the first category whose ids contain carClassSize, or an empty string
     * when none matches.
     */
    fun resolveCategoryType(carClassSize: String) = if (isUSPickupLocation())
        usTypes().firstOrNull { carClassSize in it.ids }?.type ?: ""
    else defaultTypes().firstOrNull { carClassSize in it.ids }?.type ?: ""

    /**
     * Unknown types rank 0.
     */
    fun resolveCategoryRank(type: String): Int {
        return if (isUSPickupLocation()) {
            (usTypes().firstOrNull { type == it.type })?.rank ?: 0
        } else {
            (defaultTypes().firstOrNull { type == it.type })?.rank ?: 0
        }
    }

    /**
     * For US pickups, a category missing from the US types is still checked against the default
     * types before an empty string is returned.
     */
    fun resolveCarImage(pictureUrl: String, category: String): String {
        if (isUSPickupLocation()) {
            (usTypes().firstOrNull { category == it.type })?.let { return pictureUrl }
        }
        (defaultTypes().firstOrNull { category == it.type })?.let { return pictureUrl }
        return ""
    }

    /**
     * A category unknown to both lists gives 0 bags, whatever was passed in.
     */
    fun resolveBags(bags: Int, category: String): Int {
        if (isUSPickupLocation()) {
            (usTypes().firstOrNull { category == it.type })?.let { return bags }
        }
        (defaultTypes().firstOrNull { category == it.type })?.let { return bags }
        return 0
    }

    fun resolvePassengers(passengers: Int, category: String): Int {
        if (isUSPickupLocation()) {
            (usTypes().firstOrNull { category == it.type })?.let { return passengers }
        }
        (defaultTypes().firstOrNull { category == it.type })?.let { return passengers }
        return 0
    }

    private fun usTypes() = ctSettings.carClassCategories().usTypes
    private fun defaultTypes() = ctSettings.carClassCategories().defaultTypes
    private fun isUSPickupLocation() = sessionData.rentalCore().mPickupLocation?.countryCode == "US"
}

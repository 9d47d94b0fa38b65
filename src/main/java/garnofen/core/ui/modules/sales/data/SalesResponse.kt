/*
 * Holds the sales payload with every field nullable; @Keep stops code shrinking from removing or
 * renaming the class and its fields.
 */
package garnofen.core.ui.modules.sales.data

import androidx.annotation.Keep

@Keep
data class SalesResponse(
		val startDate: String?,
		val endDate: String?,
		val pickupStartDate: String?,
		val pickupEndDate: String?,
		val mechanic: String?,
		val mechanicType: String?,
		val isClosedUserGroup: Boolean?,
		val isPricePerDay: Boolean?,
		val saleOn: Boolean?,
		val countries: List<SalesCountryResponse>?,
		val error: String?
)

/*
 * Pairs a rating title's string resource with its score, which may be null.
 */
package garnofen.core.ui.modules.vehicle.detail.model

import androidx.annotation.StringRes

data class VehicleRating(
    @StringRes val titleId: Int, val value: Double? = 0.0
)

/*
 * Holds one vehicle feature: icon and label resource ids, an optional name and a parameter flag.
 */
package garnofen.core.ui.modules.vehicle.detail.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class VehicleFeature(
    val name: String? = null,
    @DrawableRes val drawableRes: Int,
    @StringRes val stringId: Int,
    val hasParameter: Boolean = false
)

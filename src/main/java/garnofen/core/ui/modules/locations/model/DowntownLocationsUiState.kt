/*
 * Holds the optional Location for the downtown view, null by default.
 */
package garnofen.core.ui.modules.locations.model

import garnofen.core.data.scope.Location

data class DowntownLocationsUiState(
    val location: Location? = null
)

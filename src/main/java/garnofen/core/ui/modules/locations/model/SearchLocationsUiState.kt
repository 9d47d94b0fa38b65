/*
 * Holds search results and a connection-error flag, both nullable, with false and null as
 * defaults.
 */
package garnofen.core.ui.modules.locations.model

import garnofen.core.data.scope.Location

data class SearchLocationsUiState(
    val isConnectionError: Boolean? = false,
    val data: List<Location>? = null
)

/*
 * Request values for a location-detail lookup: target, language ID, Pos and the Location to fetch.
 */
package garnofen.api.ota.common.locations.models

import garnofen.api.common.rq.Pos

data class LocationDetailRQ(
    val target: String,
    val primaryLangID: String,
    val pos: Pos,
    val location: Location
)

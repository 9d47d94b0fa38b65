/*
 * Request values for a location search: target, language ID, Pos, the search criterion and an
 * optional Engine.
 */
package garnofen.api.ota.common.locations.models

import garnofen.api.common.rq.Pos
import garnofen.core.data.scope.Engine

class LocationSearchRQ(
    val target: String,
    val primaryLangID: String,
    val pos: Pos,
    val vehLocSearchCriterion: VehLocSearchCriterion,
    val engine: Engine?
)

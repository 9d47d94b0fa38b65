package garnofen.api.ota.common.ipToCountry.models

import garnofen.api.common.rq.Pos
import garnofen.api.common.rq.Window
import garnofen.core.data.scope.Engine

/**
 * Asks which country the device's IP address is in; defaultCountry is the answer to fall back to.
 */
class IpToCountryRQ(
    val target: String,
    val pos: Pos,
    val defaultCountry: String?,
    val window: Window?,
    val primaryLanguageId: String?,
    val engine: Engine?
)

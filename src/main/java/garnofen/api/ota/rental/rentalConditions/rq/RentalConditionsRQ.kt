/*
 * Bundles the point of sale, core and info parts of a rental conditions request with its version,
 * target and language strings.
 */
package garnofen.api.ota.rental.rentalConditions.rq

import garnofen.api.common.rq.Pos

data class RentalConditionsRQ(
        val pos: Pos,
        val vehResRQCore: VehResRQCore,
        val vehResRQInfo: VehResRQInfo,
        val version: String,
        val target: String,
        val primaryLangId: String
)

package garnofen.core.data.scope.transport.availability_item

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Loyalty
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.TPAExtensions

import java.io.Serializable

/**
 * The offer's extensions the screens read: fuel policy type, loyalty points, the number of
 * upgrade offers, rental days and the zero-excess twin's id.
 */
class Extensions(tpaExtensions: TPAExtensions) : Serializable {
    val fuelPolicy: String? = tpaExtensions.fuelPolicy?.type
    val loyalty: Loyalty? = tpaExtensions.loyalty
    val upsell: Int = tpaExtensions.upSell?.count?.toIntOrNull() ?: 0
    val duration: Int = tpaExtensions.duration?.days?.toIntOrNull() ?: 0
    val zeroExcessId: String? = tpaExtensions.zeroExcessOption?.id
}

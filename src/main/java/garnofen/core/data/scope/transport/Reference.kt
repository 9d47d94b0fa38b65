package garnofen.core.data.scope.transport

import java.io.Serializable

/**
 * The reference of one offered vehicle, which booking and insurance requests send back.
 */
class Reference(reference: garnofen.api.ota.rental.vehicleAvailablity.models.rs.Reference) : Serializable {
    val type: String? = reference.type
    val id: String? = reference.id
    val idContext: String? = reference.iD_Context
    val dateTime: String? = reference.dateTime
    val url: String? = reference.url
}

package garnofen.core.data.scope.transport.availability_item

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Fee

import java.io.Serializable

/**
 * The fees of one offer, with their amounts as numbers; a missing or non-numeric amount is 0.0.
 */
class Fees(fees: List<Fee>) : Serializable {

    data class FeeItem(
        val amount: Double,
        val currencyCode: String?,
        val purpose: String?
    ) : Serializable

    val feesList: List<FeeItem> = fees.map {
        FeeItem(it.amount?.toDoubleOrNull() ?: 0.0, it.currencyCode, it.purpose)
    }
}

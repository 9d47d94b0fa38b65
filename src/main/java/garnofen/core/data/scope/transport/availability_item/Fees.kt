package garnofen.core.data.scope.transport.availability_item

import garnofen.api.common.Enumerable
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Fee

import java.io.Serializable

/**
 * The fees of one offer, with their amounts as numbers (a missing or non-numeric amount is 0.0)
 * and their purposes by fee type name: the reply's "22" becomes "payNow". A code with no fee type
 * is kept as it came.
 */
class Fees(fees: List<Fee>) : Serializable {

    data class FeeItem(
        val amount: Double,
        val currencyCode: String?,
        val purpose: String?
    ) : Serializable

    val feesList: List<FeeItem> = fees.map {
        FeeItem(it.amount?.toDoubleOrNull() ?: 0.0, it.currencyCode, Enumerable.getFeeType(it.purpose)?.name ?: it.purpose)
    }
}

/*
 * Builds the price breakdown for a booking from an availability item's fees, an optional insurance
 * choice and the selected extras, all computed once in init. Fee amounts are sorted by purpose.
 * Extras then raise the desk amount, and checked insurance raises the pay-now amount, before the
 * totals are derived.
 */
package garnofen.core.data.external

import garnofen.api.common.Enumerable
import garnofen.core.data.scope.Extra
import garnofen.core.data.scope.Insurance
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.scope.transport.availability_item.Fees
import java.io.Serializable

class Payment(item: AvailabilityItem?, insurance: Insurance?, extras: List<Extra>?) : Serializable {
    var currency: String? = null
    var payNowAmount: Double = 0.0
    var payAtDeskAmount: Double = 0.0
    var bookingFeeAmount: Double = 0.0
    var insuranceName: String? = null
    var insuranceAmount: Double = 0.0
    var authCurrency: String? = null
    var authTotal: Double = 0.0
    var total: Double = 0.0

    init {
        with(item) {
            if (this != null) {
                // Currency comes only from the first fee, so an empty fee list leaves both
                // currency and authCurrency null.
                if (fees!!.feesList.size > 0) currency =
                    fees!!.feesList.get(0).currencyCode
                for (feesItem in fees!!.feesList) {
                    val curAmt = feesItem.component1()
                    val purpose = feesItem.component3()
                    // A fee whose purpose matches no FeeType name is ignored, and a later fee with
                    // the same purpose replaces an earlier one.
                    if (purpose == Enumerable.FeeType.payNow.name)
                        payNowAmount = curAmt
                    else if (purpose == Enumerable.FeeType.payAtDesk.name)
                        payAtDeskAmount = curAmt
                    else if (purpose == Enumerable.FeeType.garnofenFee.name)
                        bookingFeeAmount = curAmt
                }
            }
        }
        with(insurance) {
            if (this != null) {
                if (checked.value == true) {
                    insuranceName = companyShortName
                    insuranceAmount = amount
                }
            }

        }
        if (extras != null) {
            for (extra in extras) {
                if (extra.quantity > 0 && !extra.isIncludedInRate)
                    payAtDeskAmount += extra.price!! * extra.quantity
            }
        }
        // Insurance is added to the pay-now amount
        payNowAmount += insuranceAmount
        authCurrency = currency
        // Example: payNow 100 plus insurance 20, with a booking fee of 5, and a desk amount of 30
        // plus two extras at 10, gives authTotal 125 and total 175.
        authTotal = payNowAmount + bookingFeeAmount
        total = authTotal + payAtDeskAmount
    }
}

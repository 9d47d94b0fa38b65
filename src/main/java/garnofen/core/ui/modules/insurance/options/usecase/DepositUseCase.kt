/*
 * Returns the deposit amount when it is positive, otherwise the max amount; missing values count
 * as zero.
 */
package garnofen.core.ui.modules.insurance.options.usecase

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Deposit

class DepositUseCase {
    fun depositAmount(deposit: Deposit): Double {
        val amount: Double = deposit.amount?.toDouble() ?: 0.0
        val maxAmount: Double = deposit.maxAmount?.toDouble() ?: 0.0
        return if (amount > 0) amount else maxAmount
    }
}

/*
 * Lists the voucher display states as a serializable sealed hierarchy. toString maps Redeemable to
 * "ACTIVE" and the other objects to upper-case names, while NoRedeemable prints its type's own
 * text.
 */
package com.caltarix.payment.vouchers.common.presentation.model

import java.io.Serializable

sealed class VoucherState : Serializable {
    override fun toString(): String {
        return when (this) {
            is Invisible -> "INVISIBLE"
            is Redeemable -> "ACTIVE"
            is Error -> "ERROR"
            is Loading -> "LOADING"
            is Applied -> "APPLIED"
            is NoRedeemable -> "$noRedeemableType"
        }
    }

    object Invisible : VoucherState()
    object Redeemable : VoucherState()
    object Error : VoucherState()
    object Loading : VoucherState()
    object Applied : VoucherState()
    class NoRedeemable(val noRedeemableType: NoRedeemableType) : VoucherState()
}

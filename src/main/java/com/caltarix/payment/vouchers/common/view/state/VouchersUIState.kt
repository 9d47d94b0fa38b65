/*
 * Sealed set of voucher view states: two carry a list of VoucherDataModel and differ only by
 * class, and NoVouchersUIState carries no data.
 */
package com.caltarix.payment.vouchers.common.view.state

import com.caltarix.payment.vouchers.common.presentation.model.VoucherDataModel

sealed class VouchersUIState {
    class RedeemablesUIState(val vouchers: List<VoucherDataModel>) : VouchersUIState()
    class NoneRedeemablesUIState(val vouchers: List<VoucherDataModel>) : VouchersUIState()
    object NoVouchersUIState : VouchersUIState()
}

/*
 * Holds one adapter row, which is either a header with a title or a voucher entry.
 */
package com.caltarix.payment.vouchers.list_activity.view

import com.caltarix.payment.vouchers.common.presentation.model.VoucherDataModel

data class VouchersListAdapterModel(
    val isHeader: Boolean = false,
    val headerTitle: String? = null,
    val voucher: VoucherDataModel?
)

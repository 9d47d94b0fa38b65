/*
 * Turns vouchers into adapter rows: vouchers in any state other than NoRedeemable come first under
 * the active header, and NoRedeemable ones follow under the inactive header.
 */
@file:JvmName("VouchersListAdapterKt")

package com.caltarix.payment.vouchers.list_activity.view

import com.caltarix.payment.vouchers.common.presentation.model.VoucherDataModel
import com.caltarix.payment.vouchers.common.presentation.model.VoucherState

fun List<VoucherDataModel>.toAdapterModel(activeHeaderText: String, inactiveHeaderText: String): List<VouchersListAdapterModel> {
    val activeItems = filter { it.state !is VoucherState.NoRedeemable }.map { VouchersListAdapterModel(voucher = it) }
    val inactiveItems = filter { it.state is VoucherState.NoRedeemable }.map { VouchersListAdapterModel(voucher = it) }
    val activeHeader = VouchersListAdapterModel(isHeader = true, headerTitle = activeHeaderText, voucher = null)
    val inactiveHeader = VouchersListAdapterModel(isHeader = true, headerTitle = inactiveHeaderText, voucher = null)
    return mutableListOf<VouchersListAdapterModel>().apply {
        // A header is added only when its section has items. For example, two active vouchers and
        // no inactive ones give [activeHeader, a1, a2]. Each section keeps the input order.
        if (activeItems.isNotEmpty()) {
            add(activeHeader)
            addAll(activeItems)
        }
        if (inactiveItems.isNotEmpty()) {
            add(inactiveHeader)
            addAll(inactiveItems)
        }
    }
}

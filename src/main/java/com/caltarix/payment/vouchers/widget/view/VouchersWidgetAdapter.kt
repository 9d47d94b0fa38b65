/*
 * Shows voucher cards in a RecyclerView list and passes each tapped card to the click callback
 * given to the constructor. The hosting view fills the list once through setItems and then
 * replaces single vouchers through updateItem after each state change. Every bind gives the card a
 * freshly built data model and re-attaches its click listener.
 */
package com.caltarix.payment.vouchers.widget.view

import android.view.View
import android.view.ViewGroup
import com.caltarix.payment.vouchers.card_simple.view.VoucherCardSimpleView
import com.caltarix.payment.vouchers.common.presentation.model.VoucherDataModel

class VouchersWidgetAdapter(
    private val itemClick: (VoucherCardSimpleView) -> Unit
) : androidx.recyclerview.widget.RecyclerView.Adapter<VouchersWidgetAdapter.ViewHolder>() {

    /**
     * Backing list for positions and item count; setItems swaps in a new list, while updateItem
     * writes into the current one in place.
     */
    var items: MutableList<VoucherDataModel> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(VoucherCardSimpleView(parent.context), itemClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Takes a mutable copy, so later changes to the caller's list do not reach the adapter, and
     * redraws every row because there is no diff.
     */
    internal fun setItems(items: List<VoucherDataModel>) {
        this.items = items.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * The voucher is found with indexOf, which uses equals, so the item must already be in items;
     * the row at that index is then replaced and redrawn.
     */
    fun updateItem(item: VoucherDataModel) {
        val index: Int = items.indexOf(item)
        items[index] = item
        this.notifyItemChanged(index)
    }

    inner class ViewHolder(
        view: View,
        private val itemClick: (VoucherCardSimpleView) -> Unit
    ) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {

        fun bindItem(voucher: VoucherDataModel) {
            (itemView as VoucherCardSimpleView).apply {
                // Builds a new VoucherDataModel from the bound voucher's fields, so the card holds
                // its own instance rather than the one stored in items.
                dataModel = voucher.let {
                        VoucherDataModel(
                            it.voucherId,
                            it.voucherCode,
                            it.amount,
                            it.currency,
                            it.endDate,
                            it.used,
                            voucherCategory = it.voucherCategory,
                            bookingId = it.bookingId,
                            voucherConditions = it.voucherConditions,
                            usedAmount = it.usedAmount,
                            bookingPriceWithoutVoucher = it.bookingPriceWithoutVoucher,
                            state = it.state
                        )
                    }
            }
            // Passes the card view, not the voucher, so the receiver reads the state from the
            // card's dataModel at tap time.
            itemView.setOnClickListener {
                itemClick.invoke(itemView as VoucherCardSimpleView)
            }
        }
    }
}

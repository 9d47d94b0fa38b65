/*
 * Shows a RecyclerView list that mixes section header rows and voucher cards, built from a flat
 * list of VouchersListAdapterModel that setItems replaces as a whole. getItemViewType picks the
 * row kind from isHeader, onCreateViewHolder builds either a header binding holder or a
 * VoucherCardFullView holder, and onBindViewHolder casts the holder to match that kind. The query
 * methods scan the current items by voucher state, and updateItem swaps in a changed voucher found
 * by equality.
 */
package com.caltarix.payment.vouchers.list_activity.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.payment.vouchers.card_full.view.VoucherCardFullView
import com.caltarix.payment.vouchers.common.presentation.model.VoucherDataModel
import com.caltarix.payment.vouchers.common.presentation.model.VoucherState
import com.caltarix.payment.vouchers.databinding.VouchersListHeaderBinding

class VouchersListAdapter(private val shoppingCart: ShoppingCart, itemClick: ((VoucherDataModel) -> Unit)) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val HEADER_TYPE_ID = 0
        private const val VOUCHER_TYPE_ID = 1
    }

    private val itemClick: ((VoucherDataModel) -> Unit) = itemClick
    private val items: MutableList<VouchersListAdapterModel> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == HEADER_TYPE_ID) {
            val binding = VouchersListHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HeaderViewModel(binding)
        } else {
            val voucherCardFullView = VoucherCardFullView(parent.context)
            // Cards built in code have no layout params yet, so the card gets full row width and
            // its own content height.
            voucherCardFullView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            VoucherViewModel(voucherCardFullView, itemClick)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == HEADER_TYPE_ID) {
            (holder as HeaderViewModel).bindView(items[position])
        } else {
            (holder as VoucherViewModel).bindView(items[position])
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // onBindViewHolder casts on this same result, so a row's kind and its holder class must
        // stay in step or the cast throws.
        return if (!items[position].isHeader) VOUCHER_TYPE_ID else HEADER_TYPE_ID
    }

    internal fun setItems(items: List<VouchersListAdapterModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Header rows have a null voucher and so never match this check or the lookups below.
     */
    fun isLoading(): Boolean = items.any { it.voucher?.state is VoucherState.Loading }

    fun lastVoucherWasApplied(): Boolean = items.any { it.voucher?.state is VoucherState.Applied }

    /**
     * Returns the first Applied voucher in list order, or null if none is Applied.
     */
    fun getLastVoucherApplied(): VoucherDataModel? = items.firstOrNull { it.voucher?.state is VoucherState.Applied }?.voucher

    fun getLastVoucherAppliedOrWithError(): VoucherDataModel? = items.firstOrNull { it.voucher?.state is VoucherState.Applied || it.voucher?.state is VoucherState.Error }?.voucher

    fun updateItem(item: VoucherDataModel) {
        // The lookup relies on data class equality: this model has isHeader false, a null
        // headerTitle and the given voucher, so it matches only a row whose voucher equals item
        // under VoucherDataModel's equals.
        val foundItem = VouchersListAdapterModel(voucher = item)
        val foundItemPosition = items.indexOf(foundItem)
        // indexOf gives -1 when nothing matches, and then the list is left unchanged.
        if (foundItemPosition >= 0 && foundItemPosition < items.size) {
            items[foundItemPosition] = foundItem
            notifyItemChanged(foundItemPosition)
        }
    }

    class VoucherViewModel(private val voucherView: View, private val itemClick: ((VoucherDataModel) -> Unit)) : RecyclerView.ViewHolder(voucherView) {

        fun bindView(model: VouchersListAdapterModel) {
            (voucherView as VoucherCardFullView)
            if (!model.isHeader && model.voucher != null) {
                (voucherView as VoucherCardFullView).dataModel = model.voucher
                // The listener is set again on each bind, so a recycled view reports the voucher
                // it currently shows.
                voucherView.setOnClickListener { itemClick.invoke(model.voucher) }
            }
        }
    }

    class HeaderViewModel(val binding: VouchersListHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindView(model: VouchersListAdapterModel) {
            if (model.isHeader) {
                // Header text changes only when the model carries a title.
                model.headerTitle?.let {
                    binding.header.text = it
                }
            }
        }
    }
}

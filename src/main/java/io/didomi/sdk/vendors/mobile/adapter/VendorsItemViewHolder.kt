/*
 * Binds one vendor row from the model's allRequiredVendors. It sets the name with the tag bitmaps
 * and shows a tristate switch only for vendors whose state the model handles. A row tap inside the
 * bulk-action area cycles the bulk state. Any other row tap disables the row, stores the vendor as
 * selected and notifies the listener. updateSwitchState later refreshes the switch and re-enables
 * the row.
 */
package io.didomi.sdk.vendors.mobile.adapter

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import io.didomi.sdk.R
import io.didomi.sdk.Vendor
import io.didomi.sdk.switchlibrary.RMTristateSwitch
import io.didomi.sdk.vendors.VendorsViewModel

internal class VendorsItemViewHolder(
    itemView: View,
    model: VendorsViewModel,
    listener: VendorsAdapter.OnVendorAdapterListener,
    private val iabTagBitmap: Bitmap,
    private val iabTagMargin: Bitmap
) : VendorsSwitchableViewHolder(itemView, model, listener), VendorsViewHolder.Recyclable {

    private val titleView by lazy { itemView.findViewById<TextView>(R.id.vendor_item_title) }
    private val switchView by lazy { itemView.findViewById<RMTristateSwitch>(R.id.vendor_item_switch) }
    private val arrowView by lazy { itemView.findViewById<ImageView>(R.id.vendor_item_detail_indicator) }

    fun bind(vendorIndex: Int) {
        // vendorIndex must lie within allRequiredVendors, or this lookup throws.
        val vendor = model.allRequiredVendors[vendorIndex]
        titleView.text = model.getVendorNameWithTag(
            titleView.context,
            vendor,
            iabTagMargin,
            iabTagBitmap
        )

        if (model.shouldHandleState(vendor)) {
            switchView.setVendor(vendor)
        } else {
            // recycle hides a switch that a reused row may still show and drops its observers. Its
            // cleared click listener is set again just below.
            recycle()
        }

        itemView.setOnClickListener {
            if (it.isBelowBulkAction()) {
                handleBulkActionChange()
            } else {
                // Disabling the row and its switch blocks repeated taps while the selection is
                // handled. Only revert, run from bind or updateSwitchState, enables them again.
                disable()
                model.selectedVendor = vendor
                model.initializeSelectedVendorStates(vendor)
                listener.onVendorItemSelected()
            }
        }

        arrowView.setColorFilter(model.getThemeColor())
        // bind always ends enabled, which undoes a disable left on this reused holder by an
        // earlier selection.
        revert()
    }

    override fun recycle() {
        switchView.apply {
            animationDuration = 0
            removeSwitchObservers()
            visibility = View.GONE
        }
        itemView.setOnClickListener(null)
    }

    fun updateSwitchState(vendor: Vendor) {
        switchView.setVendor(vendor)
        revert()
    }

    private fun disable() = with(itemView) {
        isEnabled = false
        switchView.isEnabled = false
    }

    private fun revert() = with(itemView) {
        switchView.isEnabled = true
        isEnabled = true
    }

    companion object
}

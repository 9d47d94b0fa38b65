/*
 * Binds the row that acts on all vendors at once. bind sets the title from model.allVendorsText
 * and routes clicks anywhere on the row to handleBulkActionChange. It then attaches the tristate
 * switch with a null vendor and ends by calling revert.
 */
package io.didomi.sdk.vendors.mobile.adapter

import android.view.View
import android.widget.TextView
import io.didomi.sdk.R
import io.didomi.sdk.switchlibrary.RMTristateSwitch
import io.didomi.sdk.vendors.VendorsViewModel

internal class VendorsBulkActionViewHolder(
    itemView: View,
    model: VendorsViewModel,
    listener: VendorsAdapter.OnVendorAdapterListener
) :
    VendorsSwitchableViewHolder(itemView, model, listener) {

    private val titleView: TextView by lazy { itemView.findViewById(R.id.all_vendors_text_view) }

    private val switchView: RMTristateSwitch by lazy {
        itemView.findViewById(R.id.switch_all_vendors)
    }

    fun bind() {
        titleView.text = model.allVendorsText
        itemView.setOnClickListener { handleBulkActionChange() }
        setVendor(switchView, null)
        revert()
    }

    /**
     * Reverts any temporary changes to the Vendor holder item (disabled elements etc.)
     */
    override fun revert() {
        // Both the switch and the row are re-enabled on every bind, so a reused holder never keeps
        // a disabled state.
        switchView.isEnabled = true
        itemView.isEnabled = true
    }

    companion object
}

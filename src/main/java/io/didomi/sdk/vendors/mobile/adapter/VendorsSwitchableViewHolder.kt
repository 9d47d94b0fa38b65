/*
 * Base for rows with a tristate switch. It derives the bulk-action state from whether the model
 * reports all vendors enabled, all disabled, or neither. It decides whether a row lies in the
 * bulk-action area at the top of the list. On a toggle it either cycles the bulk state or applies
 * one vendor's new status, then rebinds the switch through setVendor.
 */
package io.didomi.sdk.vendors.mobile.adapter

import android.view.View
import io.didomi.sdk.R
import io.didomi.sdk.Vendor
import io.didomi.sdk.switchlibrary.RMTristateSwitch
import io.didomi.sdk.vendors.VendorsViewModel

internal abstract class VendorsSwitchableViewHolder(
    itemView: View,
    model: VendorsViewModel,
    listener: VendorsAdapter.OnVendorAdapterListener
) : VendorsViewHolder(itemView, model, listener) {

    private val itemHeight by lazy { itemView.resources.getDimension(R.dimen.didomi_vendors_item_height) }

    protected val bulkActionStatus: Int
        get() = when {
            model.allVendorsEnabled() -> RMTristateSwitch.STATE_RIGHT
            model.allVendorsDisabled() -> RMTristateSwitch.STATE_LEFT
            else -> RMTristateSwitch.STATE_MIDDLE
        }

    /**
     * The row counts as the bulk action when 60% of its height below its top is still under one
     * item height. For example, with an item height of 56 and a row height of 56, top 0 gives 33.6
     * < 56, so it is true, while top 56 gives 89.6, so it is false.
     */
    protected fun View.isBelowBulkAction(): Boolean =
        model.shouldHandleAllVendorsState() && top + (height * 0.6) < itemHeight

    protected fun handleBulkActionChange(
        bulkAction: Int = bulkActionStatus
    ) {
        // This maps left to middle, middle to right and right to left. Any unknown value falls
        // back to middle. The result is applied to all vendors before the listener is told.
        val vendorStatus = when (bulkAction) {
            RMTristateSwitch.STATE_LEFT -> RMTristateSwitch.STATE_MIDDLE
            RMTristateSwitch.STATE_MIDDLE -> RMTristateSwitch.STATE_RIGHT
            RMTristateSwitch.STATE_RIGHT -> RMTristateSwitch.STATE_LEFT
            else -> RMTristateSwitch.STATE_MIDDLE
        }
        model.updateAllVendors(vendorStatus)
        model.onBulkVendorSwitchWasToggled(vendorStatus)
        listener.onAllVendorSwitchChanged()
    }

    protected fun RMTristateSwitch.setVendor(vendor: Vendor?) {
        animationDuration = 0
        // Observers are removed before state is assigned, so the assignment below cannot reach an
        // observer from an earlier binding.
        removeSwitchObservers()

        when (vendor) {
            // A null vendor makes the switch mirror the bulk state, with taps ignored.
            null -> {
                isClickable = false
                state = bulkActionStatus
            }
            else -> {
                isClickable = true
                state = model.getVendorSwitchStatus(vendor)
                addSwitchObserver { _, status ->
                    when {
                        itemView.isBelowBulkAction() -> {
                            handleBulkActionChange()
                            setVendor(vendor)
                        }
                        else -> {
                            model.onVendorSwitchWasToggled()
                            model.onGlobalVendorSwitchChanged(vendor, status)
                            setVendor(vendor)
                            listener.onVendorSwitchChanged()
                        }
                    }
                }
            }
        }

        animationDuration = 150
        visibility = View.VISIBLE
    }
}

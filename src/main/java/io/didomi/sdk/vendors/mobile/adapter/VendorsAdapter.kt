/*
 * Feeds a RecyclerView with a header row at position 0, then, when
 * model.shouldHandleAllVendorsState() is true, a bulk-action row at position 1, then one row per
 * vendor in model.allRequiredVendors. headerOffset (1 or 2) converts between adapter positions and
 * vendor indexes: getItemCount and updateVendor add it, and onBindViewHolder subtracts it.
 * updateVendor sends the Vendor as a payload, so the payload overload of onBindViewHolder only
 * updates that item's switch instead of fully rebinding it. The IAB tag bitmaps are rendered once,
 * lazily, and the same instances are handed to every item holder.
 */
package io.didomi.sdk.vendors.mobile.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import io.didomi.sdk.R
import io.didomi.sdk.Vendor
import io.didomi.sdk.vendors.VendorsViewModel

internal class VendorsAdapter(
    context: Context,
    private val model: VendorsViewModel,
    private val listener: OnVendorAdapterListener
) : RecyclerView.Adapter<VendorsViewHolder>() {

    /**
     * Callbacks for user actions in the rows; the adapter only passes this listener to each holder
     * it creates.
     */
    interface OnVendorAdapterListener {
        fun onUserInfoSelected()
        fun onVendorItemSelected()
        fun onVendorSwitchChanged()
        fun onAllVendorSwitchChanged()
    }

    /**
     * Rendered on first access, which is the first creation of an item holder, and then reused by
     * every item holder.
     */
    private val iabTagView: Bitmap by lazy { createIabTagView(context) }
    private val iabTagMargin: Bitmap by lazy { createIabTagMargin(context) }
    /**
     * Evaluated once on first use, so later changes to shouldHandleAllVendorsState do not change
     * the row layout.
     */
    private val headerOffset: Int by lazy { if (model.shouldHandleAllVendorsState()) 2 else 1 }

    init {
        // With stable IDs, getItemId must return the same ID for a given row between
        // notifications.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int {
        // Add an item for the header and, when shown, one for the bulk action.
        return model.allRequiredVendors.size + headerOffset
    }

    /**
     * The header always gets ID 1. With the bulk-action row, position 1 gets the hash code of the
     * whole vendor list. The Int results are widened to Long at the end.
     */
    override fun getItemId(position: Int): Long {
        return when (position) {
            0 -> 1
            1 -> if (model.shouldHandleAllVendorsState()) {
                model.allRequiredVendors.hashCode()
            } else if (position >= model.allRequiredVendors.size) {
                RecyclerView.NO_ID
            } else {
                model.allRequiredVendors[position].hashCode()
            }
            else -> {
                if (position >= model.allRequiredVendors.size) {
                    RecyclerView.NO_ID
                } else {
                    // We should start at 0 so we'd subtract one from the position but the user info is at 0 already.
                    model.allRequiredVendors[position].hashCode()
                }
            }
        }.toLong()
    }

    /**
     * Position 1 is a bulk-action row only when that state is handled; otherwise it is already a
     * vendor item.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> TYPE_HEADER
            1 -> if (model.shouldHandleAllVendorsState()) {
                TYPE_BULK_ACTION
            } else {
                TYPE_ITEM
            }
            else -> TYPE_ITEM
        }
    }

    /**
     * Asks the [RecyclerView] to refresh only the required vendor.
     */
    fun updateVendor(vendor: Vendor) {
        // The bulk-action row is refreshed without a payload, so it goes through a full bind.
        if (model.shouldHandleAllVendorsState()) {
            notifyItemChanged(1)
        }
        // For example, a vendor at index 3 with the bulk-action row shown is refreshed at position
        // 3 + 2 = 5.
        notifyItemChanged(model.allRequiredVendors.indexOf(vendor) + headerOffset, vendor)
    }

    /**
     * Inflates iab_tag_view into a FrameLayout, lays it out, and draws it onto an ARGB_8888 bitmap
     * of the measured size.
     */
    private fun createIabTagView(context: Context): Bitmap {
        val frameLayout = FrameLayout(context)
        LayoutInflater.from(context).inflate(R.layout.iab_tag_view, frameLayout, true)
        frameLayout.measure(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        frameLayout.layout(frameLayout.left, frameLayout.top, frameLayout.right, frameLayout.bottom)
        val bitmap = Bitmap.createBitmap(
            frameLayout.measuredWidth,
            frameLayout.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        frameLayout.draw(canvas)
        return bitmap
    }

    /**
     * Builds a blank bitmap that is 1 pixel high and as wide as the didomi_iab_tag_spacing
     * dimension.
     */
    private fun createIabTagMargin(context: Context): Bitmap {
        val space = context.resources.getDimensionPixelOffset(R.dimen.didomi_iab_tag_spacing)
        return Bitmap.createBitmap(space, 1, Bitmap.Config.ARGB_8888)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VendorsViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.holder_vendors_header, parent, false)
                VendorsHeaderViewHolder(view, model, listener)
            }
            TYPE_BULK_ACTION -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.holder_vendors_bulk_action, parent, false)
                VendorsBulkActionViewHolder(view, model, listener)
            }
            TYPE_ITEM -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.holder_vendors_item, parent, false)
                VendorsItemViewHolder(view, model, listener, iabTagView, iabTagMargin)
            }
            else -> {
                // Only the three view types declared in the companion are supported; any other
                // value throws.
                throw Throwable("viewType '$viewType' is unknown")
            }
        }
    }

    /**
     * Only holders implementing VendorsViewHolder.Recyclable get their recycle() call.
     */
    override fun onViewRecycled(holder: VendorsViewHolder) {
        if (holder is VendorsViewHolder.Recyclable) {
            holder.recycle()
        }
    }

    /**
     * Item holders receive a vendor index. For example, position 2 with the bulk-action row shown
     * binds vendor 0.
     */
    override fun onBindViewHolder(holder: VendorsViewHolder, position: Int) {
        when (holder) {
            is VendorsHeaderViewHolder -> holder.bind()
            is VendorsBulkActionViewHolder -> holder.bind()
            is VendorsItemViewHolder -> holder.bind(position - headerOffset)
        }
    }

    override fun onBindViewHolder(holder: VendorsViewHolder, position: Int, payloads: MutableList<Any>) {
        // A full bind happens when there is no payload, when the first payload is not a Vendor, or
        // when the holder is not an item holder.
        if (payloads.isEmpty() || payloads[0] !is Vendor || holder !is VendorsItemViewHolder) {
            onBindViewHolder(holder, position)
        } else {
            // Only the first payload is used; any others in the list are ignored.
            holder.updateSwitchState(payloads[0] as Vendor)
        }
    }

    companion object {
        /**
         * Returned by getItemViewType and matched in onCreateViewHolder.
         */
        const val TYPE_HEADER = 1
        const val TYPE_BULK_ACTION = 2
        const val TYPE_ITEM = 3
    }
}

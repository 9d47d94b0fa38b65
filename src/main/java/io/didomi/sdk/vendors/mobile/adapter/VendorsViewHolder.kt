/*
 * Base holder that keeps the vendors view model and the adapter listener for its subclasses.
 * Recyclable lets a holder expose a recycle() that clears its row's state.
 */
package io.didomi.sdk.vendors.mobile.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.didomi.sdk.vendors.VendorsViewModel

internal abstract class VendorsViewHolder(
    itemView: View,
    val model: VendorsViewModel,
    val listener: VendorsAdapter.OnVendorAdapterListener
) : RecyclerView.ViewHolder(itemView) {

    interface Recyclable {
        fun recycle()
    }

}

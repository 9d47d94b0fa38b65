/*
 * Fills the vendors list header by copying the model's title and text into their views and hiding
 * the text view when that text is null or blank. Taps on the user-info button are forwarded to the
 * adapter listener.
 */
package io.didomi.sdk.vendors.mobile.adapter

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import io.didomi.sdk.R
import io.didomi.sdk.vendors.VendorsViewModel

internal class VendorsHeaderViewHolder(
    itemView: View,
    model: VendorsViewModel,
    listener: VendorsAdapter.OnVendorAdapterListener
) : VendorsViewHolder(itemView, model, listener) {

    private val vendorsTitleView by lazy { itemView.findViewById<TextView>(R.id.text_vendors_header_title) }
    private val vendorsTextView by lazy { itemView.findViewById<TextView>(R.id.text_vendors_header_custom) }
    private val userInfoButton by lazy { itemView.findViewById<ImageButton>(R.id.image_button_vendors_header_user_info) }

    fun bind() {
        vendorsTitleView.text = model.title
        vendorsTextView.apply {
            text = model.text
            // Text made only of spaces also counts as blank, and GONE takes no layout space, so no
            // empty gap is left under the title.
            visibility = if (model.text.isNullOrBlank()) View.GONE else View.VISIBLE
        }

        userInfoButton.setOnClickListener {
            listener.onUserInfoSelected()
        }
    }

    companion object
}

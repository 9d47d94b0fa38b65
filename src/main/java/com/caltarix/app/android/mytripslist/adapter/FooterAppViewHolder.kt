/*
 * Holds the footer row of the trips list. Binding sets nothing, so the row keeps its inflated view
 * unchanged.
 */
package com.caltarix.app.android.mytripslist.adapter

import android.view.View
import com.caltarix.app.android.view.adapters.holders.BaseRecyclerViewHolder

class FooterAppViewHolder(
    footerView: View
) : BaseRecyclerViewHolder<FooterUiModel>(footerView) {
    override fun bind(position: Int, footerUiModel: FooterUiModel) {

    }
}

/*
 * Binds a header row of the trips list by writing the model's title into the tvHeader text view.
 * The position argument is ignored.
 */
package com.caltarix.app.android.mytripslist.adapter

import android.view.View
import android.widget.TextView
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.view.adapters.holders.BaseRecyclerViewHolder

class HeaderHolder(
    headerView: View
) : BaseRecyclerViewHolder<HeaderUiModel>(headerView) {

    override fun bind(position: Int, headerUiModel: HeaderUiModel) {
        itemView.findViewById<TextView>(R.id.tvHeader).text = headerUiModel.title
    }
}

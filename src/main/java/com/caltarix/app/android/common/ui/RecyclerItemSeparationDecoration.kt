/*
 * Adds vertical spacing around RecyclerView items. The first and last items get a full gap on
 * their outer side, and neighbours each take half, so any two adjacent items are separated by
 * about one full gap.
 */
package com.caltarix.app.android.common.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.travellink.R

class RecyclerItemSeparationDecoration(private var separationPx: Int) : RecyclerView.ItemDecoration() {

    /**
     * Takes the gap from the common_size_two dimension, in pixels.
     */
    constructor(context: Context) : this(
        context.resources.getDimensionPixelSize(R.dimen.common_size_two)
    )

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        parent.adapter?.let {
            val position = parent.getChildAdapterPosition(view)
            val last = it.itemCount - 1
            if (position == 0 && position == last) {
                outRect.top = separationPx
                outRect.bottom = separationPx
            } else if (position == 0) {
                outRect.top = separationPx
                // Integer division: 9 px gives 4, so interior gaps become 8.
                outRect.bottom = separationPx / 2
            } else if (position == last) {
                outRect.top = separationPx / 2
                outRect.bottom = separationPx
            } else {
                outRect.top = separationPx / 2
                outRect.bottom = separationPx / 2
            }
        }
    }
}

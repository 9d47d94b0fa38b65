/*
 * Adds horizontal spacing around RecyclerView items. Neighbouring items each contribute half the
 * separation, which makes a full gap between them, while the outer edges of the first and last
 * items get double.
 */
package com.caltarix.app.android.common.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.ui.R

class HorizontalRecyclerItemSeparationDecoration(private var separationPx: Int) : RecyclerView.ItemDecoration() {
    constructor(context: Context) : this(
        context.resources.getDimensionPixelSize(R.dimen.margin_horizontal_card_view)
    )

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        parent.adapter?.let { parentAdapter ->
            val adapterPosition = parent.getChildAdapterPosition(view)
            val lastItem = parentAdapter.itemCount - 1
            // With separationPx 10, the first item gets left 20 and right 5, middle items get 5
            // and 5, and the last item gets 5 and 20; odd values truncate, so 7 gives halves of 3.
            when {
                // A lone item matches the first-item rule, so its right edge gets only half the
                // separation.
                adapterPosition == 0 && adapterPosition == lastItem -> {
                    outRect.left = separationPx * 2
                    outRect.right = separationPx / 2
                }
                adapterPosition == 0 -> {
                    outRect.left = separationPx * 2
                    outRect.right = separationPx / 2
                }
                adapterPosition == lastItem -> {
                    outRect.left = separationPx / 2
                    outRect.right = separationPx * 2
                }
                else -> {
                    outRect.left = separationPx / 2
                    outRect.right = separationPx / 2
                }
            }
        }
    }
}

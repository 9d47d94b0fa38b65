/*
 * Decorates the vendors list around a bulk-action row, identified by view type. getItemOffsets
 * adds space below that row, and onDraw fills that space with a separator line. onDrawOver paints
 * a detached copy of the bulk-action row over the top of the list, with a separator beneath it. It
 * skips this when the model does not handle the all-vendors state or when a header is the first
 * visible child.
 */
package io.didomi.sdk.vendors.mobile.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import io.didomi.sdk.R
import io.didomi.sdk.vendors.VendorsViewModel
import io.didomi.sdk.vendors.mobile.adapter.VendorsAdapter
import io.didomi.sdk.vendors.mobile.adapter.VendorsBulkActionViewHolder
import io.didomi.sdk.vendors.mobile.adapter.VendorsHeaderViewHolder

internal class VendorsItemDecoration(
    recyclerView: RecyclerView,
    model: VendorsViewModel,
    private val listener: VendorsAdapter.OnVendorAdapterListener
) : RecyclerView.ItemDecoration() {

    /**
     * When true, onDrawOver draws nothing.
     */
    private val bulkActionHidden by lazy {
        !model.shouldHandleAllVendorsState()
    }

    /**
     * Inflated once without attaching it to the list, then reused for every overlay draw, so it
     * never appears as an adapter item.
     */
    private val bulkActionViewHolder by lazy {
        VendorsBulkActionViewHolder(
            LayoutInflater.from(recyclerView.context).inflate(
                R.layout.holder_vendors_bulk_action,
                recyclerView,
                false
            ),
            model,
            listener
        )
    }

    // view type of the item after which the separator is drawn
    private val bulkActionViewType by lazy {
        // Compared against itemViewType in getItemOffsets and onDraw, so it must match the type
        // the adapter gives the bulk-action row.
        if (model.shouldHandleAllVendorsState()) {
            2
        } else {
            1
        }
    }

    private val separatorPaint by lazy {
        Paint().apply {
            color = ContextCompat.getColor(recyclerView.context, R.color.didomi_list_separator)
        }
    }

    /**
     * Serves both as the overlay's laid-out height and as the y position of the overlay's
     * separator.
     */
    private val itemHeight by lazy {
        recyclerView.resources.getDimension(R.dimen.didomi_vendors_item_height)
    }

    private val separatorMarginBottom by lazy {
        recyclerView.resources.getDimension(R.dimen.didomi_vendors_separator_margin_bottom)
    }

    private val separatorMarginHorizontal by lazy {
        recyclerView.resources.getDimension(R.dimen.didomi_vendors_separator_margin_horizontal)
    }

    private val separatorHeight by lazy {
        recyclerView.resources.getDimension(R.dimen.didomi_vendors_separator_height)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val type = parent.getChildViewHolder(view).itemViewType
        if (type == bulkActionViewType) {
            // For example, a separator height of 1 and a bottom margin of 8 give a 9 pixel bottom
            // inset, and onDraw paints the first pixel of it.
            val margin = (separatorHeight + separatorMarginBottom).toInt()
            outRect.set(0, 0, 0, margin)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Turns the adapter count into the last adapter index; without an adapter nothing is
        // drawn.
        val itemCount = parent.adapter?.itemCount?.minus(1) ?: return
        if (itemCount < 0) return

        // Indexes attached children by adapter position range; getChildAt returns null past the
        // last attached child, which ends the loop.
        for (i in 0..itemCount) {
            val child = parent.getChildAt(i) ?: return
            val holder = parent.getChildViewHolder(child)
            if (holder.itemViewType == bulkActionViewType) {
                c.drawRect(
                    separatorMarginHorizontal,
                    child.bottom.toFloat(),
                    child.width - separatorMarginHorizontal,
                    child.bottom + separatorHeight,
                    separatorPaint
                )
                // Only the first matching child gets a separator.
                return
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        if (bulkActionHidden) return

        // do not add the view if the first item is a header / title view
        val firstChild = parent.getChildAt(0)
        val firstHolder = parent.getChildViewHolder(firstChild)
        if (firstHolder is VendorsHeaderViewHolder) return

        var separatorDrawn = false
        for (child in parent.children) {
            // Rebinds the holder so it reflects the current model state, then measures it at
            // exactly the child's width.
            bulkActionViewHolder.bind()
            val view = bulkActionViewHolder.itemView
            view.measure(
                View.MeasureSpec.makeMeasureSpec(child.measuredWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(child.measuredHeight, View.MeasureSpec.UNSPECIFIED)
            )

            // Always placed from y 0 to itemHeight, so the overlay stays pinned at the top of the
            // list whatever the child's position.
            view.layout(child.left, 0, child.right, itemHeight.toInt())
            view.draw(c)

            if (!separatorDrawn) {
                // draw the separator
                separatorDrawn = true

                // Drawn once, directly below the overlay.
                c.drawRect(
                    separatorMarginHorizontal,
                    itemHeight,
                    child.width - separatorMarginHorizontal,
                    itemHeight + separatorHeight,
                    separatorPaint
                )
            }
        }
    }
}

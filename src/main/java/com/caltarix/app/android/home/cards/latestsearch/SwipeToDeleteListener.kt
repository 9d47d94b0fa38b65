/*
 * Lets list rows be swiped left to delete them, and draws a red strip with a centred delete icon
 * behind the row as it moves. Dragging is disabled. A completed swipe passes the view holder to
 * the `onSwiped` lambda, which owns the actual removal. Each frame of `onChildDraw`, the default
 * translation is applied first, then icon and background bounds are computed from the row's edges
 * and the swipe distance. One `ColorDrawable` is reused across frames, with its bounds reset every
 * time.
 */
package com.caltarix.app.android.home.cards.latestsearch

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ItemTouchHelper.SimpleCallback
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.caltarix.ui.R

/**
 * A drag flag of zero and the LEFT swipe flag allow only leftward swipes.
 */
class SwipeToDeleteListener(private val resources: Resources, private val onSwiped: (ViewHolder) -> Unit) : SimpleCallback(NO_DRAG, ItemTouchHelper.LEFT) {
    private val background = ColorDrawable(Color.RED)

    override fun onMove(recyclerView: RecyclerView, viewHolder: ViewHolder, target: ViewHolder): Boolean {
        // Returning false refuses every move, which matches the disabled drag.
        return false
    }

    override fun onSwiped(viewHolder: ViewHolder, direction: Int) = onSwiped.invoke(viewHolder)

    override fun onChildDraw(canvas: Canvas, recyclerView: RecyclerView, viewHolder: ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        // The base call translates the row by dX, so the row slides while the strip is drawn
        // behind it.
        super.onChildDraw(
            canvas,
            recyclerView,
            viewHolder,
            dX,
            dY,
            actionState,
            isCurrentlyActive
        )
        val itemView = viewHolder.itemView
        // Loaded on every frame. The `!!` throws if the resource cannot be resolved.
        val deleteIcon = AppCompatResources.getDrawable(recyclerView.context, R.drawable.ic_swipe_delete)!!

        // The icon is centred vertically, and the same margin is reused on the right. For a 200 px
        // row and a 48 px icon, the margin is 76, so the icon spans top+76 to top+124 and ends 76
        // px from the right edge.
        val iconMarginVertical = (itemView.height - deleteIcon.intrinsicHeight) / 2
        val iconTop = itemView.top + (itemView.height - deleteIcon.intrinsicHeight) / 2
        val iconBottom = iconTop + deleteIcon.intrinsicHeight

        if (dX < 0) {
            onSwipedToLeft(itemView, iconMarginVertical, deleteIcon, iconTop, iconBottom, dX, CORNER_OFFSET)
        } else {
            // A swipe at or past zero collapses the background to an empty rectangle, so no red
            // shows.
            background.setBounds(0, 0, 0, 0)
        }

        // The background is drawn before the icon, so the icon sits on top of the red strip.
        background.draw(canvas)
        deleteIcon.draw(canvas)
    }

    private fun onSwipedToLeft(itemView: View, iconMarginVertical: Int, deleteIcon: Drawable, iconTop: Int, iconBottom: Int, dX: Float, cornerOffset: Int) {
        deleteIcon.setBounds(
            itemView.right - iconMarginVertical - deleteIcon.intrinsicWidth,
            iconTop,
            itemView.right - iconMarginVertical,
            iconBottom
        )
        // The strip starts at the row's moved right edge minus CORNER_OFFSET. For right=1000 and
        // dX=-300, it spans 680 to 1000, reaching 20 px behind the sliding row.
        background.setBounds(
            itemView.right + dX.toInt() - cornerOffset,
            itemView.top,
            itemView.right,
            itemView.bottom
        )
    }

    override fun getAnimationDuration(recyclerView: RecyclerView, animationType: Int, animateDx: Float, animateDy: Float): Long {
        // Every swipe and settle animation uses a fixed 250 ms, whatever its type or distance.
        return 250
    }

    companion object {
        private const val NO_DRAG = 0
        private const val CORNER_OFFSET = 20
    }
}

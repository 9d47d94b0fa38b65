/*
 * Paints a red fill across the gap a removed list item leaves while the remaining rows animate
 * into place. The drawable is created lazily on the first draw. Each frame, if the item animator
 * is running, the decoration finds the rows still offset by translation around the gap. It then
 * sizes the red rectangle to the space between them. With no such rows, the rectangle is empty.
 */
package com.caltarix.app.android.home.cards.latestsearch

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SwipeToDeleteDecorator : RecyclerView.ItemDecoration() {

    private var background: Drawable? = null
    /**
     * Lets `onDraw` create the drawable once, on its first frame.
     */
    private var initiated = false

    fun init() {
        background = ColorDrawable(Color.RED)
        initiated = true
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        if (!initiated) {
            init()
        }

        // Paints only while an item animation runs, so the red fill disappears once the rows
        // settle.
        parent.itemAnimator?.takeIf { it.isRunning }
            ?.run {
                val left = 0
                val width = parent.width

                val childCount = parent.layoutManager?.childCount ?: 0
                var lastViewComingDown: View? = null
                var firstViewComingUp: View? = null

                var restTop = 0
                var restBottom = 0

                // Scanning in child index order keeps the last row shifted up (negative
                // translation) and the first row shifted down (positive). These are the rows
                // bordering the gap.
                for (i in 0 until childCount) {
                    parent.layoutManager?.getChildAt(i)?.let { child ->
                        if (child.translationY < 0) {
                            // view is coming down
                            lastViewComingDown = child
                        } else if (child.translationY > 0) {
                            // view is coming up
                            if (firstViewComingUp == null) {
                                firstViewComingUp = child
                            }
                        }
                    }
                }

                val comingDown = lastViewComingDown
                val comingUp = firstViewComingUp
                // The red area runs from the visual bottom of the upper row to the visual top of
                // the lower row, both including their current translation.
                if (comingDown != null && comingUp != null) {
                    // views are coming down AND going up to fill the void
                    restTop = comingDown.bottom + comingDown.translationY.toInt()
                    restBottom = comingUp.top + comingUp.translationY.toInt()
                } else if (comingDown == null && comingUp != null) {
                    // views are coming up to fill the void
                    restTop = comingUp.top
                    restBottom = comingUp.top + comingUp.translationY.toInt()
                }

                // If neither case matched, both edges stay 0, and the empty rectangle draws
                // nothing.
                background?.setBounds(left, restTop, width, restBottom)
                background?.draw(c)
            }
        super.onDraw(c, parent, state)
    }
}

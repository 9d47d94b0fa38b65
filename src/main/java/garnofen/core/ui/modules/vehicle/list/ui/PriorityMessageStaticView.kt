/*
 * Shows a fixed priority message: the frame fills its parent's width, wraps its height, and gets
 * its content once from the inflated layout, with nothing to bind afterwards.
 */
package garnofen.core.ui.modules.vehicle.list.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

import garnofen.core.R

/**
 * Inflates [R.layout.ct_priority_message_view] as a static message view.
 */
class PriorityMessageStaticView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // A parent that adds this view without its own params keeps these.
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // With this as the root, the layout's views are attached as children of this frame.
        inflate(context, R.layout.ct_priority_message_view, this)
    }
}

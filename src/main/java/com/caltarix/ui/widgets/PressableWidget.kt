package com.caltarix.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.caltarix.ui.R

/**
 * A row of a form that shows the pressed state when touched. Every row but the last of its form
 * draws a separator line along its bottom edge.
 */
open class PressableWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val separatorPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.neutral_20)
        strokeWidth = resources.displayMetrics.density
    }
    private var lastInForm = false

    init {
        TypedValue().also {
            if (context.theme.resolveAttribute(android.R.attr.selectableItemBackground, it, true)) {
                setBackgroundResource(it.resourceId)
            }
        }
        setWillNotDraw(false)
    }

    fun setLastInForm(lastInForm: Boolean) {
        this.lastInForm = lastInForm
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (!lastInForm) {
            val y = height - separatorPaint.strokeWidth / 2
            canvas.drawLine(0f, y, width.toFloat(), y, separatorPaint)
        }
    }
}

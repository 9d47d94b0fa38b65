package com.caltarix.pricefreeze.common.presentation.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.caltarix.pricefreeze.R

private const val ORIENTATION_HORIZONTAL = 0
private const val DEFAULT_LINE_GAP = 0

/**
 * A straight line across the view, continuous or, with a line gap, dashed in dashes as long as
 * the gap.
 */
class LineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val orientation: Int
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = ContextCompat.getColor(context, R.color.neutral_30)
    }

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.LineView, defStyleAttr, 0)
        orientation = attributes.getInt(R.styleable.LineView_lineOrientation, ORIENTATION_HORIZONTAL)
        val lineGap = attributes.getDimensionPixelSize(R.styleable.LineView_lineGap, DEFAULT_LINE_GAP)
        attributes.recycle()
        paint.strokeWidth = resources.displayMetrics.density
        if (lineGap > DEFAULT_LINE_GAP) {
            paint.pathEffect = DashPathEffect(floatArrayOf(lineGap.toFloat(), lineGap.toFloat()), 0f)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (orientation == ORIENTATION_HORIZONTAL) {
            val y = height / 2f
            canvas.drawLine(0f, y, width.toFloat(), y, paint)
        } else {
            val x = width / 2f
            canvas.drawLine(x, 0f, x, height.toFloat(), paint)
        }
    }
}

/*
 * Draws one vertical white dashed line at a fixed x, from startY to stopY in the view's own
 * coordinates. The coordinates are fixed at construction, and the paint is configured once and
 * reused on every draw.
 */
package com.caltarix.app.android.smoothsearch.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

@SuppressLint("ViewConstructor")
internal class DashedLine(
    context: Context,
    private val startX: Float,
    private val startY: Float,
    private val stopY: Float,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = STROKE_WIDTH
        color = Color.WHITE
        style = Paint.Style.STROKE
        // Dashes are 4 px long with 12 px gaps, and a phase of 1 shifts where the pattern starts
        // along the path.
        pathEffect = DashPathEffect(DASH_PATH_EFFECT_ARR.toFloatArray(), DASH_PHASE_START)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        drawDecorationLine(canvas)
    }

    private fun drawDecorationLine(canvas: Canvas?) {
        // The path is rebuilt on every draw from the constructor values, so the line cannot be
        // moved after creation.
        val path = Path()
        path.moveTo(startX, startY)
        path.lineTo(startX, stopY)
        // A null canvas draws nothing.
        canvas?.drawPath(path, paint)
    }

    companion object {

        private val DASH_PATH_EFFECT_ARR = arrayOf(4f, 12f)
        private const val DASH_PHASE_START = 1f
        private const val STROKE_WIDTH = 5f
    }
}

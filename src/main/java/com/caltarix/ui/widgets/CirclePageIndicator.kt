package com.caltarix.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.caltarix.ui.R
import com.caltarix.ui.utils.getPrimaryColor

/**
 * One circle per page of the ViewPager it is attached to, the current page's filled with the
 * primary colour.
 */
class CirclePageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs), ViewPager.OnPageChangeListener {

    private val radius = resources.displayMetrics.density * RADIUS_DP
    private val spacing = radius * SPACING_RADII
    private val pagePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.neutral_20)
    }
    private val currentPagePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = getPrimaryColor(context)
    }
    private var viewPager: ViewPager? = null
    private var currentPage = 0

    fun setViewPager(pager: ViewPager) {
        viewPager?.removeOnPageChangeListener(this)
        viewPager = pager
        currentPage = pager.currentItem
        pager.addOnPageChangeListener(this)
        requestLayout()
        invalidate()
    }

    private val pageCount get() = viewPager?.adapter?.count ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = pageCount
        val width = if (count == 0) 0 else (count * 2 * radius + (count - 1) * spacing).toInt()
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize((2 * radius).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = paddingTop + radius
        for (page in 0 until pageCount) {
            val centerX = paddingLeft + radius + page * (2 * radius + spacing)
            canvas.drawCircle(centerX, centerY, radius, if (page == currentPage) currentPagePaint else pagePaint)
        }
    }

    override fun onPageSelected(position: Int) {
        currentPage = position
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    override fun onPageScrollStateChanged(state: Int) = Unit

    private companion object {
        const val RADIUS_DP = 4f
        const val SPACING_RADII = 1.5f
    }
}

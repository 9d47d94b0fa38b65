/*
 * A plain View meant to sit behind the system status bar with the status bar's height. At
 * construction it picks a default background from a theme attribute when the layout sets none, and
 * it fixes its height once. showLightText then switches the window's status bar icons to dark on
 * API 23 and later, with a background to match.
 */
package com.caltarix.ui.widgets

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View

import com.caltarix.ui.R
import com.caltarix.ui.extensions.getAttributeColor
import com.caltarix.ui.extensions.getStatusBarHeight

class NormalizedStatusBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val expectedHeight: Int

    init {
        if (background == null) {
            setBackgroundColor(resources.getAttributeColor(R.attr.colorNavigationBarDark, context))
        }
        expectedHeight = statusBarHeight
    }

    /**
     * A reported height of 0 is treated as unknown and replaced by the common_size_three
     * dimension.
     */
    private val statusBarHeight get() = context.getStatusBarHeight().takeIf { it != 0 }
        ?: resources.getDimensionPixelSize(R.dimen.common_size_three)

    fun showLightText() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            (context as Activity).window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            setBackgroundResource(R.color.neutral_overlay)
        } else {
            setBackgroundResource(R.color.neutral_20)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only the AT_MOST case uses the stored height; EXACTLY and UNSPECIFIED fall through to
        // the default View measuring.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            val height = MeasureSpec.makeMeasureSpec(expectedHeight, MeasureSpec.EXACTLY)
            setMeasuredDimension(widthMeasureSpec, height)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}

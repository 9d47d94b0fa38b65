/*
 * Extension helpers on Resources that convert dp to pixels, read display dimensions, and resolve
 * theme attributes into colours and tinted icons. getTintedActionBarIcon calls getAttributeColor,
 * which resolves the attribute through getAttributeId and then reads the colour under the
 * context's theme.
 */
package com.caltarix.ui.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.Px
import androidx.core.content.res.ResourcesCompat

import com.caltarix.ui.R

import kotlin.math.pow
import kotlin.math.sqrt

@Px
fun Resources.dp2px(dp: Int): Int =
	TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), displayMetrics).toInt()

fun Resources.getScreenHeight(): Float {
	val pixelHeight = displayMetrics.heightPixels
	// Dividing by density gives dp rather than pixels: 1920 px at density 3.0 returns 640.0.
	return pixelHeight / displayMetrics.density
}

@ColorInt
fun Resources.getAttributeColor(@AttrRes attrId: Int, context: Context): Int {
	val resId = getAttributeId(attrId, context)
	return ResourcesCompat.getColor(this, resId, context.theme)
}

@ColorRes
@AttrRes
fun Resources.getAttributeId(@AttrRes attrId: Int, context: Context) = TypedValue().also {
	context.theme.resolveAttribute(attrId, it, true)
}.resourceId

@AttrRes
fun Resources.getTintedActionBarIcon(drawableId: Int, context: Context): Drawable =
	DrawableUtils.getTintedDrawable(drawableId, getAttributeColor(R.attr.colorToolbarIcons, context), context)!!

/**
 * Display resolution µX [dp] = µY [inch] * dpi. Note that it is only possible to compute the diagonal length.
 * @return the diagonal size in inches.
 */
val Resources.screenSizeInInches: Double
	get() {
		// 160 dpi is the dp baseline, so this rebuilds dots per inch from density: 1080x1920 at
		// density 2.625 gives 420 dpi, about 2.57 by 4.57 inches and a diagonal near 5.25.
		val densityDpi = 160.0 * displayMetrics.density
		val widthInches = displayMetrics.widthPixels / densityDpi
		val heightInches = displayMetrics.heightPixels / densityDpi
		return sqrt(widthInches.pow(2.toDouble()) + heightInches.pow(2.toDouble()))
	}

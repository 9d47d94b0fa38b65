/*
 * Tint and rasterise helpers for drawables, exposed to Java as static methods. The resource-id
 * overloads load the drawable, resolve the colour and then delegate to the Drawable-based tint
 * overloads. setImageToTextView chains these to put a tinted icon on a TextView's left side.
 */
package com.caltarix.ui.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.caltarix.ui.R

object DrawableUtils {

    @JvmStatic
    fun getTintedDrawable(drawable: Drawable, @ColorInt color: Int): Drawable {
        // Tints the wrapped drawable without calling mutate(), unlike the context-first overload.
        return DrawableCompat.wrap(drawable).apply {
            DrawableCompat.setTint(this, color)
        }
    }

    @JvmStatic
    fun getTintedDrawable(@DrawableRes drawableId: Int, @ColorInt color: Int, context: Context): Drawable? {
        return context.getDrawable(drawableId)?.let { getTintedDrawable(it, color) }
    }

    @JvmStatic
    fun getTintedDrawableResource(@DrawableRes drawableRes: Int, @ColorRes tintColor: Int, context: Context): Drawable? {
        // Turns the colour resource into an int before delegating; a null from getDrawable passes
        // through as null.
        return getTintedDrawable(drawableId = drawableRes, color = context.resources.getColor(tintColor), context = context)
    }

    @JvmStatic
    fun setImageToTextView(context: Context, tv: TextView, drawableID: Int, spacing: Int) {
        // The tint is fixed to R.color.neutral_40; the top, right and bottom compound drawables
        // are cleared.
        val drawable: Drawable? = getTintedDrawableResource(drawableID, R.color.neutral_40, context)
        tv.compoundDrawablePadding = spacing
        tv.setCompoundDrawablesWithIntrinsicBounds(
            drawable, null, null, null
        )
    }

    @JvmStatic
    fun getTintedDrawable(context: Context, drawable: Drawable?, @ColorRes color: Int): Drawable {
        // mutate() gives the wrapper its own state, so the tint does not reach other drawables
        // from the same resource. A null drawable throws NullPointerException here.
        val tinted = DrawableCompat.wrap(drawable!!).mutate()
        DrawableCompat.setTint(tinted, ContextCompat.getColor(context, color))
        return tinted
    }

    @JvmStatic
    fun getTintedDrawable(context: Context, @DrawableRes drawable: Int, @ColorRes color: Int): Drawable {
        return getTintedDrawable(context, ContextCompat.getDrawable(context, drawable), color)
    }

    @JvmStatic
    fun convertToBitmap(drawable: Drawable): Bitmap {
        // The bitmap takes the intrinsic size, so a drawable that reports -1, such as a plain
        // colour drawable, makes createBitmap throw.
        val height = drawable.intrinsicHeight
        val width = drawable.intrinsicWidth
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }
}

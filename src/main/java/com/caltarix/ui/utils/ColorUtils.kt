/*
 * Resolves theme attributes to color ints, with a shortcut for the primary color.
 */
package com.caltarix.ui.utils

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import com.caltarix.ui.R

@ColorInt
fun getPrimaryColor(context: Context): Int {
    return getColor(context, R.attr.colorPrimary)
}

@ColorInt
fun getColor(context: Context, @AttrRes attr: Int): Int {
    TypedValue().let {
        // Passing true follows references, so data holds the final color value.
        context.theme.resolveAttribute(attr, it, true)
        return it.data
    }
}

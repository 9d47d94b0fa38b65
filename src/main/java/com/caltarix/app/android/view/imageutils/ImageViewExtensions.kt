/*
 * Extension that greys out an ImageView.
 */
package com.caltarix.app.android.view.imageutils

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.ImageView

fun ImageView.toGreyScale() {
    val matrix = ColorMatrix()
    matrix.setSaturation(0f)
    val filter = ColorMatrixColorFilter(matrix)
    colorFilter = filter
    // Alpha 128 of 255 draws the image about half transparent.
    imageAlpha = 128
}

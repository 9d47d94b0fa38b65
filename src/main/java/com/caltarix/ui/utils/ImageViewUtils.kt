/*
 * Cuts a bitmap to a mask's shape and shows the result in an ImageView.
 */
package com.caltarix.ui.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.widget.ImageView

fun generateMaskedImage(
    image: ImageView,
    original: Bitmap,
    mask: Bitmap,
    xOffset: Float = -original.width / 2f
) {
    // The output takes the mask's size, so any part of the original outside it is cropped.
    val result: Bitmap = Bitmap.createBitmap(mask.width, mask.height, Bitmap.Config.ARGB_8888)
    val mCanvas = Canvas(result)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    // DST_IN keeps the original only where the mask is opaque.
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)

    // By default the original shifts left by half its width; for example, a 200 px wide image
    // starts at x = -100.
    mCanvas.drawBitmap(original, xOffset, 0f, null)
    mCanvas.drawBitmap(mask, 0f, 0f, paint)

    paint.xfermode = null
    image.setImageBitmap(result)
}

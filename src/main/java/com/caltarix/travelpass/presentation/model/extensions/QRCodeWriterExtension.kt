/*
 * Renders a string as a QR code bitmap: ZXing encodes it into a square bit matrix of the requested
 * size, and each set module becomes a black pixel, every other one white, in an RGB_565 bitmap.
 */
package com.caltarix.travelpass.presentation.model.extensions

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

fun String.drawQrCode(size: Int): Bitmap {

    val writer = QRCodeWriter()

    val bitMatrix = writer.encode(this, BarcodeFormat.QR_CODE, size, size)

    val bitmap = Bitmap.createBitmap(bitMatrix.width, bitMatrix.height, Bitmap.Config.RGB_565)

    for (x in 0 until size) {
        for (y in 0 until size) {
            bitmap.setPixel(x, y, if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE)
        }
    }

    return bitmap
}

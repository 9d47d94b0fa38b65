/*
 * Static bitmap helpers. One masks a bitmap to a rounded rectangle and lets each corner be rounded
 * or left square. One converts dp to pixels with the system display metrics. One crops and scales
 * a bitmap to a target size. The private constructor prevents instances.
 */
package com.caltarix.ui.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ThumbnailUtils;
import android.util.Log;
import android.util.TypedValue;

public final class RoundedCornersDrawable {
    private RoundedCornersDrawable() {
    }

    /**
     * Returns a new ARGB_8888 bitmap of the same size. If any step throws, it logs the error and
     * returns the input bitmap instead.
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float rounded,
        boolean roundTopLeft, boolean roundTopRight, boolean roundBottomLeft, boolean roundBottomRight) {
        try {
            Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            final Paint paint = new Paint();
            final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            final RectF rectF = new RectF(rect);
            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(0xFF424242);
            // Paints an opaque rounded rectangle as the mask; rounded is the radius in pixels on
            // both axes.
            canvas.drawRoundRect(rectF, rounded, rounded, paint);
            // A corner that should stay square is filled back in by painting the whole quarter
            // that holds it, which covers the curve. For a 100x60 bitmap the top-left quarter is
            // (0,0)-(50,30).
            if (!roundTopLeft) {
                canvas.drawRect(new Rect(0, 0, bitmap.getWidth()/2, bitmap.getHeight()/2), paint);
            }

            if (!roundTopRight) {
                canvas.drawRect(new Rect(bitmap.getWidth()/2, 0, bitmap.getWidth(), bitmap.getHeight()/2), paint);
            }

            if (!roundBottomRight) {
                canvas.drawRect(new Rect(bitmap.getWidth()/2, bitmap.getHeight()/2, bitmap.getWidth(), bitmap.getHeight()), paint);
            }

            if (!roundBottomLeft) {
                canvas.drawRect(new Rect(0, bitmap.getHeight()/2, bitmap.getWidth()/2, bitmap.getHeight()), paint);
            }

            // SRC_IN keeps source pixels only where the mask is opaque, so the bitmap shows
            // through the shape and everything outside stays transparent from drawARGB(0,0,0,0).
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, rect, rect, paint);
            return output;
        } catch (Exception e) {
            Log.e("CALTARIX APP", e.getMessage(), e);
            return bitmap;
        }
    }

    /**
     * Treats the argument as dp and returns pixels; at density 2, 16 gives 32. It uses system
     * metrics, not a given context.
     */
    public static float getDpFromDpi(float pixels) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, pixels, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Returns the input unchanged when it is null or either size is zero or negative. Otherwise
     * extractThumbnail scales and center-crops it to exactly width by height.
     */
    public static Bitmap resizeImageToImageView(Bitmap imageBitmap, int width, int height) {
        Bitmap bitmapFinal = imageBitmap;
        if (imageBitmap != null && width > 0 && height > 0) {
            bitmapFinal = ThumbnailUtils.extractThumbnail(imageBitmap, width, height);
        }
        return bitmapFinal;
    }

}

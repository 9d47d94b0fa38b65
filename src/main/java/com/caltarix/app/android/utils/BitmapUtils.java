package com.caltarix.app.android.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Screenshots for the feedback form: shown with rounded corners, and sent as PNG files, each
 * encoded in Base64.
 */
public final class BitmapUtils {

  private static final float CORNER_RADIUS_FRACTION = 0.05f;
  private static final int PNG_QUALITY = 100;

  private BitmapUtils() {
  }

  public static List<String> getEncodedBitmapByteArrayList(List<Bitmap> bitmaps) {
    List<String> encoded = new ArrayList<>();
    for (Bitmap bitmap : bitmaps) {
      ByteArrayOutputStream png = new ByteArrayOutputStream();
      bitmap.compress(Bitmap.CompressFormat.PNG, PNG_QUALITY, png);
      encoded.add(Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP));
    }
    return encoded;
  }

  /**
   * A copy of the bitmap whose corners are rounded by a twentieth of its shorter side.
   */
  public static Bitmap roundCorners(Bitmap bitmap) {
    Bitmap rounded = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(rounded);
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    float radius = Math.min(bitmap.getWidth(), bitmap.getHeight()) * CORNER_RADIUS_FRACTION;
    canvas.drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), radius, radius, paint);
    return rounded;
  }
}

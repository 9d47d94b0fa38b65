package com.caltarix.app.android.lib.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A white card background whose four corners are cut at 45 degrees.
 */
public class ChamferedRectangle extends Drawable {

  private static final float CHAMFER_DP = 8f;

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Path path = new Path();
  private final float chamfer = CHAMFER_DP * Resources.getSystem().getDisplayMetrics().density;

  public ChamferedRectangle() {
    paint.setColor(Color.WHITE);
    paint.setStyle(Paint.Style.FILL);
  }

  @Override protected void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    float cut = Math.min(chamfer, Math.min(bounds.width(), bounds.height()) / 2f);
    path.reset();
    path.moveTo(bounds.left + cut, bounds.top);
    path.lineTo(bounds.right - cut, bounds.top);
    path.lineTo(bounds.right, bounds.top + cut);
    path.lineTo(bounds.right, bounds.bottom - cut);
    path.lineTo(bounds.right - cut, bounds.bottom);
    path.lineTo(bounds.left + cut, bounds.bottom);
    path.lineTo(bounds.left, bounds.bottom - cut);
    path.lineTo(bounds.left, bounds.top + cut);
    path.close();
  }

  @Override public void draw(Canvas canvas) {
    canvas.drawPath(path, paint);
  }

  @Override public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
  }

  @Override public void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
  }

  @Override public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}

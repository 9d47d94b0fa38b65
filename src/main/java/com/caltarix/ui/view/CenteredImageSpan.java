/*
 * An ImageSpan that centers its drawable vertically against the text instead of sitting on the
 * baseline. getSize reports the drawable's width and keeps the font's line metrics. draw shifts
 * the canvas to the computed offset. Both methods fetch the drawable through a weakly held cache,
 * so it is reused until it is collected.
 */
package com.caltarix.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class CenteredImageSpan extends ImageSpan {

  public CenteredImageSpan(Context context, int resourceId) {
    super(context, resourceId);
  }

  @Override
  public int getSize(Paint paint, CharSequence text, int start, int end,
      Paint.FontMetricsInt fmi) {
    Drawable drawable = getCachedDrawable();
    Rect rect = drawable.getBounds();

    // Copying the paint's metrics keeps the image from growing the line height; fmi is null when
    // only the width is wanted.
    if (fmi != null) {
      Paint.FontMetricsInt pfmi = paint.getFontMetricsInt();
      fmi.ascent = pfmi.ascent;
      fmi.descent = pfmi.descent;
      fmi.top = pfmi.top;
      fmi.bottom = pfmi.bottom;
    }

    // The bounds' right edge equals the width when the bounds start at 0.
    return rect.right;
  }

  @Override
  public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
      int top, int y, int bottom, Paint paint) {
    Drawable drawable = getCachedDrawable();
    // save and restore limit the translate to this span, so later drawing on the canvas is not
    // shifted.
    canvas.save();

    int drawableHeight = drawable.getIntrinsicHeight();
    int fontAscent = paint.getFontMetricsInt().ascent;
    int fontDescent = paint.getFontMetricsInt().descent;

    // Example: bottom 100, bounds bottom 40, intrinsic height 40, ascent -30 and descent 10 give
    // 100-40+(40-10-30)/2 = 60, so the drawable's top is drawn at y 60.
    int centreVertical = bottom - drawable.getBounds().bottom + (drawableHeight - fontDescent + fontAscent) / 2;

    canvas.translate(x, centreVertical);
    drawable.draw(canvas);
    canvas.restore();
  }

  private WeakReference<Drawable> drawableWeakReference;

  /**
   * Calls getDrawable again only when nothing is cached or the cached drawable has been collected;
   * the field is read once into a local.
   */
  private Drawable getCachedDrawable() {
    WeakReference<Drawable> wr = drawableWeakReference;
    Drawable drawable = (wr != null) ? wr.get() : null;
    if (drawable == null) {
      drawable = getDrawable();
      drawableWeakReference = new WeakReference<>(drawable);
    }
    return drawable;
  }
}

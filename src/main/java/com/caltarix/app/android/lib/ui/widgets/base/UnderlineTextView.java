/*
 * Draws a solid bar along the bottom of a TextView in its default text color, and makes room for
 * it by adding the bar height to the bottom padding.
 */
package com.caltarix.app.android.lib.ui.widgets.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.caltarix.ui.extensions.ResourcesExtensionsKt;

public class UnderlineTextView extends TextView {
  private final Paint mPaint = new Paint();
  /**
   * Bar height in pixels. Any setPadding call made from the super constructor sees 0 here, because
   * field initializers and init run after it.
   */
  private int mUnderlineHeight = 0;

  public UnderlineTextView(Context context) {
    this(context, null);
  }

  public UnderlineTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public UnderlineTextView(Context context, AttributeSet attrs, int style) {
    super(context, attrs, style);
    init();
  }

  private void init() {
    mUnderlineHeight = ResourcesExtensionsKt.dp2px(getResources(), 2);
  }

  @Override public void setPadding(int left, int top, int right, int bottom) {
    super.setPadding(left, top, right, bottom + mUnderlineHeight);
  }

  @Override public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    mPaint.setColor(getTextColors().getDefaultColor());
    int left = getScrollX();
    // Scroll offsets are added because the canvas is translated by the scroll position, which
    // keeps the bar at the visible bottom edge.
    int bottom = getScrollY() + getHeight();
    canvas.drawRect(left, bottom - mUnderlineHeight, left + getWidth(), bottom, mPaint);
  }
}

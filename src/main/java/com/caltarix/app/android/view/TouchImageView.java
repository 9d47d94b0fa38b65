package com.caltarix.app.android.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image the user can zoom with two fingers (from its fitted size up to four times) and move
 * with one while zoomed.
 */
public class TouchImageView extends AppCompatImageView {

  private static final float MIN_SCALE = 1f;
  private static final float MAX_SCALE = 4f;

  private final Matrix zoomMatrix = new Matrix();
  private final ScaleGestureDetector scaleDetector;
  private float scale = MIN_SCALE;
  private float lastX;
  private float lastY;

  public TouchImageView(Context context) {
    this(context, null);
  }

  public TouchImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
      @Override
      public boolean onScale(ScaleGestureDetector detector) {
        float newScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
        float factor = newScale / scale;
        scale = newScale;
        zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
        if (scale == MIN_SCALE) {
          zoomMatrix.reset();
        }
        applyZoom();
        return true;
      }
    });
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    scaleDetector.onTouchEvent(event);
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        lastX = event.getX();
        lastY = event.getY();
        break;
      case MotionEvent.ACTION_MOVE:
        if (scale > MIN_SCALE && !scaleDetector.isInProgress() && event.getPointerCount() == 1) {
          zoomMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
          applyZoom();
        }
        lastX = event.getX();
        lastY = event.getY();
        break;
      default:
        break;
    }
    return true;
  }

  /**
   * The zoom is applied on top of the fitted image: with no zoom the image keeps its scale type.
   */
  private void applyZoom() {
    if (scale == MIN_SCALE) {
      setScaleType(ScaleType.FIT_CENTER);
      return;
    }
    if (getScaleType() != ScaleType.MATRIX) {
      Matrix fitted = new Matrix(getImageMatrix());
      fitted.postConcat(zoomMatrix);
      zoomMatrix.set(fitted);
      setScaleType(ScaleType.MATRIX);
    }
    setImageMatrix(zoomMatrix);
  }
}

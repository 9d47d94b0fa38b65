package com.caltarix.app.android.lib.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * The seek bar of the app's filters, as the layouts name it; it behaves as its platform base.
 */
public class CustomSeekBar extends AppCompatSeekBar {

  public CustomSeekBar(Context context) {
    super(context);
  }

  public CustomSeekBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}

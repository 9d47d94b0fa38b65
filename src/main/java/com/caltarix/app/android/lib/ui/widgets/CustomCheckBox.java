package com.caltarix.app.android.lib.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * The check box of the app's forms, as the layouts name it; it behaves as its platform base.
 */
public class CustomCheckBox extends AppCompatCheckBox {

  public CustomCheckBox(Context context) {
    super(context);
  }

  public CustomCheckBox(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}

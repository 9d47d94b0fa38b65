package com.caltarix.app.android.lib.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.base.ButtonWithHint;

/**
 * The row that shows a date of the search form under its hint.
 */
public class ButtonSearchDate extends ButtonWithHint {

  public ButtonSearchDate(Context context) {
    super(context);
  }

  public ButtonSearchDate(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public int getLayout() {
    return R.layout.layout_button_with_hint;
  }
}

package com.caltarix.app.android.lib.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.base.ButtonWithHint;

/**
 * The row that shows the country of a form under its hint.
 */
public class ButtonCountry extends ButtonWithHint {

  public ButtonCountry(Context context) {
    super(context);
  }

  public ButtonCountry(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public int getLayout() {
    return R.layout.layout_button_with_hint;
  }
}

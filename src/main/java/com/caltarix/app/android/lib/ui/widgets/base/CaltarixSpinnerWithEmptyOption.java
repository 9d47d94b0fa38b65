package com.caltarix.app.android.lib.ui.widgets.base;

import android.content.Context;
import android.util.AttributeSet;

public class CaltarixSpinnerWithEmptyOption extends CaltarixSpinner {
  public CaltarixSpinnerWithEmptyOption(Context context) {
    super(context);
  }

  public CaltarixSpinnerWithEmptyOption(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * An item whose text is empty counts as no selection; the super check runs first, so a mandatory
   * field with nothing selected fails and an optional one passes before toString is called.
   */
  @Override public boolean isValid() {
    return getVisibility() == GONE
        || super.isValid() && (spinner.getSelectedItem() == null
            || !"".equals(spinner.getSelectedItem().toString()));
  }
}

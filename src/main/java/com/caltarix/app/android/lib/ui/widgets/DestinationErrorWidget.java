package com.caltarix.app.android.lib.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.caltarix.app.android.lib.R;

/**
 * The message block the destination search shows when it finds nothing: a title and a
 * description.
 */
public class DestinationErrorWidget extends LinearLayout {

  public DestinationErrorWidget(Context context) {
    super(context);
    init();
  }

  public DestinationErrorWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    setOrientation(VERTICAL);
    inflate(getContext(), R.layout.layout_destination_error_message, this);
  }
}

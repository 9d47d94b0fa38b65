package com.caltarix.app.android.lib.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarix.app.android.lib.R;

/**
 * Notice of the confirmation screen that shows the booking's velocity-check message.
 */
public class VelocityInformationWidget extends LinearLayout {

  private TextView textView;

  public VelocityInformationWidget(Context context) {
    super(context);
    init();
  }

  public VelocityInformationWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    inflate(getContext(), R.layout.widget_velocity_information, this);
    textView = findViewById(R.id.textView);
  }

  public void setText(String text) {
    textView.setText(text);
  }
}

package com.caltarix.app.android.lib.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarix.app.android.lib.R;

/**
 * Picks a number of bags with minus and plus buttons; the number never goes below zero.
 */
public class CustomNumberBaggagesPicker extends LinearLayout {

  private TextView content;
  private int value;

  public CustomNumberBaggagesPicker(Context context) {
    super(context);
    init();
  }

  public CustomNumberBaggagesPicker(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    inflate(getContext(), R.layout.widget_baggages_picker, this);
    content = findViewById(R.id.content_text_view);
    findViewById(R.id.minus_button).setOnClickListener(view -> showValue(Math.max(0, value - 1)));
    findViewById(R.id.plus_button).setOnClickListener(view -> showValue(value + 1));
    showValue(0);
  }

  private void showValue(int newValue) {
    value = newValue;
    content.setText(String.valueOf(value));
  }
}

package com.caltarix.app.android.lib.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarix.app.android.lib.R;

/**
 * A titled block of a form whose header also holds a delete button.
 */
public class FormCaltarixLayoutWithIcon extends LinearLayout {

  private TextView title;

  public FormCaltarixLayoutWithIcon(Context context) {
    super(context);
    init();
  }

  public FormCaltarixLayoutWithIcon(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    setOrientation(VERTICAL);
    inflate(getContext(), R.layout.layout_form_caltarix_with_icon, this);
    title = findViewById(R.id.text_title_form_caltarix);
  }

  public void setTitle(String text) {
    title.setText(text);
  }
}

package com.caltarix.app.android.lib.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarix.app.android.lib.R;

/**
 * A titled block of a form: the title heads the rows that the layout puts inside it.
 */
public class FormCaltarixLayout extends LinearLayout {

  private TextView title;

  public FormCaltarixLayout(Context context) {
    super(context);
    init();
  }

  public FormCaltarixLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    setOrientation(VERTICAL);
    inflate(getContext(), R.layout.layout_form_caltarix, this);
    title = findViewById(R.id.text_title_form_caltarix);
  }

  public void setTitle(String text) {
    title.setText(text);
  }
}

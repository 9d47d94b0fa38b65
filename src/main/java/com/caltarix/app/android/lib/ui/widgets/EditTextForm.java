package com.caltarix.app.android.lib.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.base.EditWithHint;

/**
 * Text field of the app's forms, with its hint floating above the text.
 */
public class EditTextForm extends EditWithHint {

  public EditTextForm(Context context) {
    super(context);
  }

  public EditTextForm(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public int getLayout() {
    return R.layout.layout_edit_form_widget;
  }
}

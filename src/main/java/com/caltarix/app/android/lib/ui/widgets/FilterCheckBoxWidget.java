package com.caltarix.app.android.lib.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import com.caltarix.app.android.lib.databinding.LayoutFilterCheckboxBinding;

/**
 * A filter option that a tap checks and unchecks; the indicator is shown only while checked.
 */
public class FilterCheckBoxWidget extends LinearLayout {

  private final LayoutFilterCheckboxBinding binding;
  private boolean checked;

  public FilterCheckBoxWidget(Context context) {
    this(context, null);
  }

  public FilterCheckBoxWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    binding = LayoutFilterCheckboxBinding.inflate(LayoutInflater.from(context), this, true);
    setOnClickListener(view -> setChecked(!checked));
    setChecked(false);
  }

  public void setText(String text) {
    binding.filterCheckboxText.setText(text);
  }

  public boolean isChecked() {
    return checked;
  }

  public void setChecked(boolean checked) {
    this.checked = checked;
    binding.filterCheckboxIndicator.setVisibility(checked ? VISIBLE : INVISIBLE);
  }
}

package com.caltarix.app.android.lib.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import com.caltarix.app.android.lib.databinding.LayoutFilterButtonBinding;

/**
 * One tab of the filters screen: an icon above its label.
 */
public class FilterButtonWidget extends LinearLayout {

  private final LayoutFilterButtonBinding binding;

  public FilterButtonWidget(Context context) {
    this(context, null);
  }

  public FilterButtonWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    binding = LayoutFilterButtonBinding.inflate(LayoutInflater.from(context), this, true);
  }

  public void setText(String text) {
    binding.textFilterButton.setText(text);
  }

  public void setIcon(int iconResId) {
    binding.iconFiltersButton.setImageResource(iconResId);
  }
}

package com.caltarix.app.android.lib.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import com.caltarix.app.android.lib.databinding.LayoutFilterTabsButtonBinding;

/**
 * The tab bar of the filters screen: stops, time, airlines and airports, with a pointer under the
 * selected one.
 */
public class FilterTabsButtonWidget extends RelativeLayout {

  private final LayoutFilterTabsButtonBinding binding;

  public FilterTabsButtonWidget(Context context) {
    this(context, null);
  }

  public FilterTabsButtonWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    binding = LayoutFilterTabsButtonBinding.inflate(LayoutInflater.from(context), this, true);
  }
}

package com.caltarix.app.android.lib.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.caltarix.app.android.lib.R;

/**
 * A form row with a switch; the listener hears each time the switch turns on or off, whether by
 * the user or by setChecked.
 */
public class SwitchWidget extends LinearLayout {

  private SwitchCompat switchCompat;
  private SwitchListener listener;

  public interface SwitchListener {
    void onSwitchOn();

    void onSwitchOff();
  }

  public SwitchWidget(Context context) {
    super(context);
    init();
  }

  public SwitchWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    inflate(getContext(), R.layout.layout_form_switch_widget, this);
    switchCompat = findViewById(R.id.switchDefaultPassenger);
    switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (listener == null) {
        return;
      }
      if (isChecked) {
        listener.onSwitchOn();
      } else {
        listener.onSwitchOff();
      }
    });
  }

  public void setListener(SwitchListener listener) {
    this.listener = listener;
  }

  public void setChecked(boolean checked) {
    switchCompat.setChecked(checked);
  }

  public boolean isChecked() {
    return switchCompat.isChecked();
  }
}

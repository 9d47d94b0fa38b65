package com.caltarix.app.android.lib.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import com.caltarix.app.android.lib.databinding.LayoutFilterTripDurationWidgetBinding;

/**
 * A filter limit chosen on a seek bar from 0 to a maximum; the subtitle shows the value selected.
 */
public class FilterSeekBarWidget extends LinearLayout {

  private final LayoutFilterTripDurationWidgetBinding binding;
  private String valueFormat = "%d";

  public FilterSeekBarWidget(Context context) {
    this(context, null);
  }

  public FilterSeekBarWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    binding = LayoutFilterTripDurationWidgetBinding.inflate(LayoutInflater.from(context), this, true);
    binding.seekBarTripDuration.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        showValue(progress);
      }

      @Override public void onStartTrackingTouch(SeekBar seekBar) {
      }

      @Override public void onStopTrackingTouch(SeekBar seekBar) {
      }
    });
  }

  public void setTitle(String title) {
    binding.textFilterTripDurationTitle.setText(title);
  }

  /**
   * The format takes the selected value as its one integer argument, e.g. "%d h".
   */
  public void setValueFormat(String valueFormat) {
    this.valueFormat = valueFormat;
    showValue(getValue());
  }

  public void setMaxValue(int maxValue) {
    binding.seekBarTripDuration.setMax(maxValue);
  }

  public int getMaxValue() {
    return binding.seekBarTripDuration.getMax();
  }

  public void setValue(int value) {
    binding.seekBarTripDuration.setProgress(value);
    showValue(binding.seekBarTripDuration.getProgress());
  }

  public int getValue() {
    return binding.seekBarTripDuration.getProgress();
  }

  private void showValue(int value) {
    binding.textFilterTripDurationSubtittle.setText(String.format(valueFormat, value));
  }
}

package com.caltarix.app.android.lib.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import com.caltarix.app.android.lib.databinding.LayoutFilterDateWidgetBinding;
import java.text.DateFormat;
import java.util.Date;

/**
 * A time range filter between a first and a last date: two bars pick the start and the end of the
 * range in minutes from the first date, and the end can never fall before the start.
 */
public class FilterRangeBarDateWidget extends LinearLayout {

  private static final long MILLIS_BY_MINUTE = 60000L;

  private final LayoutFilterDateWidgetBinding binding;
  private final CustomSeekBar startBar;
  private final CustomSeekBar endBar;
  private DateFormat dateFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
  private Date minDate = new Date(0);

  public FilterRangeBarDateWidget(Context context) {
    this(context, null);
  }

  public FilterRangeBarDateWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    binding = LayoutFilterDateWidgetBinding.inflate(LayoutInflater.from(context), this, true);
    startBar = new CustomSeekBar(context);
    endBar = new CustomSeekBar(context);
    binding.layoutFilterDateWidgetSeekBar.addView(startBar);
    binding.layoutFilterDateWidgetSeekBar.addView(endBar);
    SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
      @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar == startBar && progress > endBar.getProgress()) {
          endBar.setProgress(progress);
        } else if (seekBar == endBar && progress < startBar.getProgress()) {
          startBar.setProgress(progress);
        }
        showDates();
      }

      @Override public void onStartTrackingTouch(SeekBar seekBar) {
      }

      @Override public void onStopTrackingTouch(SeekBar seekBar) {
      }
    };
    startBar.setOnSeekBarChangeListener(listener);
    endBar.setOnSeekBarChangeListener(listener);
  }

  public void setTitle(String title) {
    binding.textFilterDateWidgetTitle.setText(title);
  }

  public void setSubtitle(String subtitle) {
    binding.textFilterDateWidgetSubtittle.setText(subtitle);
  }

  public void setDateFormat(DateFormat dateFormat) {
    this.dateFormat = dateFormat;
    showDates();
  }

  /**
   * Sets the bounds of the range and selects all of it.
   */
  public void setRange(Date minDate, Date maxDate) {
    this.minDate = minDate;
    int max = (int) ((maxDate.getTime() - minDate.getTime()) / MILLIS_BY_MINUTE);
    startBar.setMax(max);
    endBar.setMax(max);
    startBar.setProgress(0);
    endBar.setProgress(max);
    showDates();
  }

  /**
   * Selects the part of the range between the two dates; dates outside the bounds select the
   * nearest bound.
   */
  public void setSelectedRange(Date startDate, Date endDate) {
    startBar.setProgress(toProgress(startDate));
    endBar.setProgress(toProgress(endDate));
    showDates();
  }

  public Date getSelectedStartDate() {
    return toDate(startBar.getProgress());
  }

  public Date getSelectedEndDate() {
    return toDate(endBar.getProgress());
  }

  private int toProgress(Date date) {
    long minutes = (date.getTime() - minDate.getTime()) / MILLIS_BY_MINUTE;
    return (int) Math.max(0, Math.min(minutes, startBar.getMax()));
  }

  private Date toDate(int progress) {
    return new Date(minDate.getTime() + progress * MILLIS_BY_MINUTE);
  }

  private void showDates() {
    binding.textFilterDateWidgetStartDate.setText(dateFormat.format(getSelectedStartDate()));
    binding.textFilterDateWidgetEndDate.setText(dateFormat.format(getSelectedEndDate()));
  }
}

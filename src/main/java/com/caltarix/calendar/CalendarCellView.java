package com.caltarix.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One day of the calendar. Its state (selectable, in the shown month, today, highlighted, and its
 * place in a selected range) is exposed as drawable states, so the cell's selectors style it.
 */
public class CalendarCellView extends FrameLayout {

  public enum RangeState {
    NONE, FIRST, MIDDLE, LAST
  }

  private static final int[] STATE_SELECTABLE = { R.attr.tsquare_state_selectable };
  private static final int[] STATE_CURRENT_MONTH = { R.attr.tsquare_state_current_month };
  private static final int[] STATE_TODAY = { R.attr.tsquare_state_today };
  private static final int[] STATE_HIGHLIGHTED = { R.attr.tsquare_state_highlighted };
  private static final int[] STATE_RANGE_FIRST = { R.attr.tsquare_state_range_first };
  private static final int[] STATE_RANGE_MIDDLE = { R.attr.tsquare_state_range_middle };
  private static final int[] STATE_RANGE_LAST = { R.attr.tsquare_state_range_last };

  private boolean isSelectable = false;
  private boolean isCurrentMonth = false;
  private boolean isToday = false;
  private boolean isHighlighted = false;
  private RangeState rangeState = RangeState.NONE;
  private TextView dayOfMonthTextView;
  private ImageView holidayIndicator;

  public CalendarCellView(Context context) {
    super(context);
  }

  public CalendarCellView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public boolean isSelectable() {
    return isSelectable;
  }

  public void setSelectable(boolean isSelectable) {
    if (this.isSelectable != isSelectable) {
      this.isSelectable = isSelectable;
      refreshDrawableState();
    }
  }

  public boolean isCurrentMonth() {
    return isCurrentMonth;
  }

  public void setCurrentMonth(boolean isCurrentMonth) {
    if (this.isCurrentMonth != isCurrentMonth) {
      this.isCurrentMonth = isCurrentMonth;
      refreshDrawableState();
    }
  }

  public boolean isToday() {
    return isToday;
  }

  public void setToday(boolean isToday) {
    if (this.isToday != isToday) {
      this.isToday = isToday;
      refreshDrawableState();
    }
  }

  public boolean isHighlighted() {
    return isHighlighted;
  }

  public void setHighlighted(boolean isHighlighted) {
    if (this.isHighlighted != isHighlighted) {
      this.isHighlighted = isHighlighted;
      refreshDrawableState();
    }
  }

  public RangeState getRangeState() {
    return rangeState;
  }

  public void setRangeState(RangeState rangeState) {
    if (this.rangeState != rangeState) {
      this.rangeState = rangeState;
      refreshDrawableState();
    }
  }

  public TextView getDayOfMonthTextView() {
    return dayOfMonthTextView;
  }

  public void setDayOfMonthTextView(TextView dayOfMonthTextView) {
    this.dayOfMonthTextView = dayOfMonthTextView;
  }

  public ImageView getHolidayIndicator() {
    return holidayIndicator;
  }

  public void setHolidayIndicator(ImageView holidayIndicator) {
    this.holidayIndicator = holidayIndicator;
  }

  @Override protected int[] onCreateDrawableState(int extraSpace) {
    final int[] drawableState = super.onCreateDrawableState(extraSpace + 5);
    if (isSelectable) {
      mergeDrawableStates(drawableState, STATE_SELECTABLE);
    }
    if (isCurrentMonth) {
      mergeDrawableStates(drawableState, STATE_CURRENT_MONTH);
    }
    if (isToday) {
      mergeDrawableStates(drawableState, STATE_TODAY);
    }
    if (isHighlighted) {
      mergeDrawableStates(drawableState, STATE_HIGHLIGHTED);
    }
    if (rangeState == RangeState.FIRST) {
      mergeDrawableStates(drawableState, STATE_RANGE_FIRST);
    } else if (rangeState == RangeState.MIDDLE) {
      mergeDrawableStates(drawableState, STATE_RANGE_MIDDLE);
    } else if (rangeState == RangeState.LAST) {
      mergeDrawableStates(drawableState, STATE_RANGE_LAST);
    }
    return drawableState;
  }
}

/*
 * Builds the default content of a calendar day cell. A styled day-of-month label is centered in a
 * container, with an indicator image placed below it. Both views are handed to the cell, and the
 * container is then attached.
 */
package com.caltarix.calendar;

import android.view.ContextThemeWrapper;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class DefaultDayViewAdapter implements DayViewAdapter {

  @Override public void makeCellView(CalendarCellView cell) {
    // Each view gets its style through a ContextThemeWrapper around the cell's context, so the
    // style's attributes apply when the view is constructed.
    final RelativeLayout container = new RelativeLayout(new ContextThemeWrapper(cell.getContext(), R.style.CalendarCell));
    final TextView dayOfMonthTextView = new TextView(new ContextThemeWrapper(cell.getContext(), R.style.CalendarCellText_CalendarDate));
    final ImageView indicator = new ImageView(new ContextThemeWrapper(cell.getContext(), R.style.CalendarCell_Indicator));

    // The id has to be set before the BELOW rule reads getId(); without it that rule would have no
    // valid anchor, and the indicator would not sit under the label.
    dayOfMonthTextView.setId(R.id.holidays_marker_id);
    indicator.setContentDescription("Description");

    // The label and container mirror the cell's drawable state, such as selected or pressed, so
    // state-based styles follow the cell.
    dayOfMonthTextView.setDuplicateParentStateEnabled(true);
    container.setDuplicateParentStateEnabled(true);

    final RelativeLayout.LayoutParams centerLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    centerLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

    final RelativeLayout.LayoutParams alignBottomCenterHorizontalLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    alignBottomCenterHorizontalLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
    alignBottomCenterHorizontalLayoutParams.addRule(RelativeLayout.BELOW, dayOfMonthTextView.getId());

    container.addView(dayOfMonthTextView, centerLayoutParams);
    container.addView(indicator, alignBottomCenterHorizontalLayoutParams);
    // The cell receives references to the label and the indicator through its setters.
    cell.setDayOfMonthTextView(dayOfMonthTextView);
    cell.setHolidayIndicator(indicator);
    cell.addView(container);
  }
}

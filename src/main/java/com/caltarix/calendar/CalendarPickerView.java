package com.caltarix.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A scrolling list of months between a first and a last date, one grid of days per month, where
 * the traveller picks the dates of a trip. Days outside the dates, or refused by the selectable
 * filter, can't be picked. The dates already chosen for the trip's other segments are highlighted,
 * and with two dates picked the days between them show as a range.
 */
public class CalendarPickerView extends ListView {

  public enum SelectionMode {
    SINGLE, MULTIPLE, RANGE
  }

  public enum StatusMode {
    SELECTING, EDITING
  }

  public interface OnDateSelectedListener {
    void onDateSelected(Date date);

    void onDateUnselected(Date date);
  }

  public interface DateSelectableFilter {
    boolean isDateSelectable(Date date);
  }

  private static final int DAYS_IN_WEEK = 7;
  private static final int MAX_WEEKS_IN_MONTH = 6;

  private final MonthAdapter adapter = new MonthAdapter();
  private final DayViewAdapter dayViewAdapter = new DefaultDayViewAdapter();
  private final List<Calendar> months = new ArrayList<>();
  private final List<Date> selectedDates = new ArrayList<>();
  private final List<Date> segmentDates = new ArrayList<>();
  private List<CalendarCellDecorator> decorators = Collections.emptyList();
  private OnDateSelectedListener dateListener;
  private DateSelectableFilter dateSelectableFilter;
  private SelectionMode selectionMode = SelectionMode.SINGLE;
  private StatusMode statusMode = StatusMode.SELECTING;
  private Date minDate;
  private Date maxDate;
  private Locale locale = Locale.getDefault();
  private String countryHolidaysCaption;
  private String regionHolidaysCaption;
  private int segmentNumber;
  private String rangeErrorMessage;
  private String fromErrorMessage;
  private int dayBackgroundResId;

  public CalendarPickerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setDivider(null);
    setDividerHeight(0);
    setAdapter(adapter);
  }

  /**
   * Shows the months from minDate's to maxDate's, both included, and clears any selection.
   */
  public FluentInitializer init(Date minDate, Date maxDate, Locale locale,
      String countryHolidaysCaption, String regionHolidaysCaption, int segmentNumber,
      String rangeErrorMessage, String fromErrorMessage) {
    this.minDate = startOfDay(minDate);
    this.maxDate = startOfDay(maxDate);
    this.locale = locale;
    this.countryHolidaysCaption = countryHolidaysCaption;
    this.regionHolidaysCaption = regionHolidaysCaption;
    this.segmentNumber = segmentNumber;
    this.rangeErrorMessage = rangeErrorMessage;
    this.fromErrorMessage = fromErrorMessage;
    selectedDates.clear();
    segmentDates.clear();
    months.clear();
    Calendar month = firstDayOfMonth(this.minDate);
    Calendar lastMonth = firstDayOfMonth(this.maxDate);
    while (!month.after(lastMonth)) {
      months.add((Calendar) month.clone());
      month.add(Calendar.MONTH, 1);
    }
    adapter.notifyDataSetChanged();
    return new FluentInitializer();
  }

  public class FluentInitializer {

    public FluentInitializer inMode(SelectionMode mode) {
      selectionMode = mode;
      adapter.notifyDataSetChanged();
      return this;
    }

    /**
     * The dates of every segment of the trip, in segment order; a segment without a date is null.
     */
    public FluentInitializer withSelectedDatesBySegment(List<Date> datesBySegment) {
      segmentDates.clear();
      if (datesBySegment != null) {
        for (Date date : datesBySegment) {
          if (date != null) {
            segmentDates.add(startOfDay(date));
          }
        }
      }
      adapter.notifyDataSetChanged();
      return this;
    }

    /**
     * In a multi-stop trip only this segment's date is selected; otherwise every date given is.
     */
    public FluentInitializer withSelectedDates(List<Date> dates, boolean isMultiStop) {
      selectedDates.clear();
      if (dates != null) {
        if (isMultiStop) {
          if (segmentNumber >= 0 && segmentNumber < dates.size() && dates.get(segmentNumber) != null) {
            selectedDates.add(startOfDay(dates.get(segmentNumber)));
          }
        } else {
          for (Date date : dates) {
            if (date != null) {
              selectedDates.add(startOfDay(date));
            }
          }
        }
      }
      Collections.sort(selectedDates);
      adapter.notifyDataSetChanged();
      scrollToFirstSelected();
      return this;
    }
  }

  /**
   * Selects the date as if it were tapped; false when it can't be selected.
   */
  public boolean selectDate(Date date) {
    if (date == null || !isSelectable(startOfDay(date))) {
      return false;
    }
    onDayClicked(startOfDay(date));
    return true;
  }

  public void setDateSelectableFilter(DateSelectableFilter dateSelectableFilter) {
    this.dateSelectableFilter = dateSelectableFilter;
    adapter.notifyDataSetChanged();
  }

  public void setDecorators(List<CalendarCellDecorator> decorators) {
    this.decorators = decorators;
    adapter.notifyDataSetChanged();
  }

  public void setOnDateSelectedListener(OnDateSelectedListener listener) {
    this.dateListener = listener;
  }

  public void setDayBackgroundResId(int dayBackgroundResId) {
    this.dayBackgroundResId = dayBackgroundResId;
    adapter.notifyDataSetChanged();
  }

  public void setStatusMode(StatusMode statusMode) {
    this.statusMode = statusMode;
    adapter.notifyDataSetChanged();
  }

  public StatusMode getStatusMode() {
    return statusMode;
  }

  public List<Date> getSelectedDates() {
    return new ArrayList<>(selectedDates);
  }

  private void onDayClicked(Date date) {
    if (selectedDates.contains(date) && selectionMode != SelectionMode.SINGLE) {
      selectedDates.remove(date);
      adapter.notifyDataSetChanged();
      if (dateListener != null) {
        dateListener.onDateUnselected(date);
      }
      return;
    }
    if (selectionMode == SelectionMode.RANGE && selectedDates.size() == 1
        && date.before(selectedDates.get(0))) {
      showError(rangeErrorMessage);
      return;
    }
    if (selectionMode == SelectionMode.SINGLE || selectedDates.size() >= 2
        || (selectedDates.size() == 1 && date.before(selectedDates.get(0)))) {
      selectedDates.clear();
    }
    selectedDates.add(date);
    Collections.sort(selectedDates);
    adapter.notifyDataSetChanged();
    if (dateListener != null) {
      dateListener.onDateSelected(date);
    }
  }

  private boolean isSelectable(Date date) {
    return minDate != null && maxDate != null && !date.before(minDate) && !date.after(maxDate)
        && (dateSelectableFilter == null || dateSelectableFilter.isDateSelectable(date));
  }

  private void showError(String message) {
    if (message != null && !message.isEmpty()) {
      Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
  }

  private void scrollToFirstSelected() {
    if (selectedDates.isEmpty()) {
      return;
    }
    Calendar selected = firstDayOfMonth(selectedDates.get(0));
    for (int position = 0; position < months.size(); position++) {
      if (months.get(position).equals(selected)) {
        setSelection(position);
        return;
      }
    }
  }

  private CalendarCellView.RangeState rangeStateOf(Date date) {
    if (selectedDates.size() < 2 || selectionMode == SelectionMode.SINGLE) {
      return CalendarCellView.RangeState.NONE;
    }
    Date first = selectedDates.get(0);
    Date last = selectedDates.get(selectedDates.size() - 1);
    if (date.equals(first)) {
      return CalendarCellView.RangeState.FIRST;
    } else if (date.equals(last)) {
      return CalendarCellView.RangeState.LAST;
    } else if (date.after(first) && date.before(last)) {
      return CalendarCellView.RangeState.MIDDLE;
    }
    return CalendarCellView.RangeState.NONE;
  }

  private static Date startOfDay(Date date) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    return calendar.getTime();
  }

  private static Calendar firstDayOfMonth(Date date) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(startOfDay(date));
    calendar.set(Calendar.DAY_OF_MONTH, 1);
    return calendar;
  }

  private class MonthAdapter extends BaseAdapter {

    @Override public int getCount() {
      return months.size();
    }

    @Override public Object getItem(int position) {
      return months.get(position);
    }

    @Override public long getItemId(int position) {
      return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
      View monthView = convertView;
      if (monthView == null) {
        monthView = LayoutInflater.from(getContext()).inflate(R.layout.month, parent, false);
        buildGrid((LinearLayout) monthView.findViewById(R.id.calendar_grid));
      }
      bindMonth(monthView, months.get(position));
      return monthView;
    }

    private void buildGrid(LinearLayout grid) {
      LinearLayout header = weekRow(grid);
      for (int day = 0; day < DAYS_IN_WEEK; day++) {
        header.addView(new TextView(getContext()), cellParams());
      }
      for (int week = 0; week < MAX_WEEKS_IN_MONTH; week++) {
        LinearLayout row = weekRow(grid);
        for (int day = 0; day < DAYS_IN_WEEK; day++) {
          CalendarCellView cell = new CalendarCellView(getContext());
          dayViewAdapter.makeCellView(cell);
          row.addView(cell, cellParams());
        }
      }
    }

    private LinearLayout weekRow(LinearLayout grid) {
      LinearLayout row = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.week, grid, false);
      grid.addView(row);
      return row;
    }

    private LinearLayout.LayoutParams cellParams() {
      return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
    }

    private void bindMonth(View monthView, Calendar month) {
      ((TextView) monthView.findViewById(R.id.title)).setText(
          new SimpleDateFormat(getContext().getString(R.string.month_name_format), locale).format(month.getTime()));
      ((TextView) monthView.findViewById(R.id.tvCountryCaption)).setText(countryHolidaysCaption);
      ((TextView) monthView.findViewById(R.id.tvRegionCaption)).setText(regionHolidaysCaption);
      LinearLayout grid = monthView.findViewById(R.id.calendar_grid);

      Calendar day = (Calendar) month.clone();
      int firstDayOfWeek = Calendar.getInstance(locale).getFirstDayOfWeek();
      day.setFirstDayOfWeek(firstDayOfWeek);
      int offset = (day.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + DAYS_IN_WEEK) % DAYS_IN_WEEK;
      day.add(Calendar.DAY_OF_MONTH, -offset);

      SimpleDateFormat dayNameFormat = new SimpleDateFormat(getContext().getString(R.string.day_name_format), locale);
      LinearLayout header = (LinearLayout) grid.getChildAt(0);
      Calendar dayName = (Calendar) day.clone();
      for (int column = 0; column < DAYS_IN_WEEK; column++) {
        ((TextView) header.getChildAt(column)).setText(dayNameFormat.format(dayName.getTime()));
        dayName.add(Calendar.DAY_OF_MONTH, 1);
      }

      Date today = startOfDay(new Date());
      for (int week = 0; week < MAX_WEEKS_IN_MONTH; week++) {
        LinearLayout row = (LinearLayout) grid.getChildAt(week + 1);
        for (int column = 0; column < DAYS_IN_WEEK; column++) {
          bindCell((CalendarCellView) row.getChildAt(column), day.getTime(), day.get(Calendar.MONTH) == month.get(Calendar.MONTH), today);
          day.add(Calendar.DAY_OF_MONTH, 1);
        }
        row.setVisibility(week > 0 && isWholeWeekOutside(day, month) ? GONE : VISIBLE);
      }
    }

    private boolean isWholeWeekOutside(Calendar dayAfterWeek, Calendar month) {
      Calendar firstOfWeek = (Calendar) dayAfterWeek.clone();
      firstOfWeek.add(Calendar.DAY_OF_MONTH, -DAYS_IN_WEEK);
      return firstOfWeek.get(Calendar.MONTH) != month.get(Calendar.MONTH);
    }

    private void bindCell(CalendarCellView cell, Date date, boolean isCurrentMonth, Date today) {
      final Date cellDate = startOfDay(date);
      boolean selectable = isCurrentMonth && isSelectable(cellDate);
      cell.setCurrentMonth(isCurrentMonth);
      cell.setSelectable(selectable);
      cell.setToday(cellDate.equals(today));
      cell.setHighlighted(isCurrentMonth && segmentDates.contains(cellDate));
      cell.setSelected(isCurrentMonth && selectedDates.contains(cellDate));
      cell.setRangeState(isCurrentMonth ? rangeStateOf(cellDate) : CalendarCellView.RangeState.NONE);
      cell.setVisibility(isCurrentMonth ? VISIBLE : INVISIBLE);
      if (dayBackgroundResId != 0) {
        cell.setBackgroundResource(dayBackgroundResId);
      }
      if (cell.getDayOfMonthTextView() != null) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(cellDate);
        cell.getDayOfMonthTextView().setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
      }
      cell.setOnClickListener(view -> {
        if (isSelectable(cellDate)) {
          onDayClicked(cellDate);
        } else {
          showError(fromErrorMessage);
        }
      });
      for (CalendarCellDecorator decorator : decorators) {
        decorator.decorate(cell, cellDate);
      }
    }
  }
}

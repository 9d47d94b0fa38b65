/*
 * Wraps a week-row layout as a holder of its root LinearLayout and seven day TextViews, so callers
 * reach each cell through a field. Both inflate overloads end in bind, which looks up the seven
 * ids in day order and builds the holder only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

public final class CtCalendarWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calendarWeekDay0;

  @NonNull
  public final TextView calendarWeekDay1;

  @NonNull
  public final TextView calendarWeekDay2;

  @NonNull
  public final TextView calendarWeekDay3;

  @NonNull
  public final TextView calendarWeekDay4;

  @NonNull
  public final TextView calendarWeekDay5;

  @NonNull
  public final TextView calendarWeekDay6;

  private CtCalendarWeekBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calendarWeekDay0, @NonNull TextView calendarWeekDay1,
      @NonNull TextView calendarWeekDay2, @NonNull TextView calendarWeekDay3,
      @NonNull TextView calendarWeekDay4, @NonNull TextView calendarWeekDay5,
      @NonNull TextView calendarWeekDay6) {
    this.rootView = rootView;
    this.calendarWeekDay0 = calendarWeekDay0;
    this.calendarWeekDay1 = calendarWeekDay1;
    this.calendarWeekDay2 = calendarWeekDay2;
    this.calendarWeekDay3 = calendarWeekDay3;
    this.calendarWeekDay4 = calendarWeekDay4;
    this.calendarWeekDay5 = calendarWeekDay5;
    this.calendarWeekDay6 = calendarWeekDay6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCalendarWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and then added by hand, so parent may be null only
   * when attachToParent is false, since addView is called on it directly.
   */
  @NonNull
  public static CtCalendarWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_calendar_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCalendarWeekBinding bind(@NonNull View rootView) {
    // After a break, id still holds the resource id that was just tried, and that id is what the
    // error message reports.
    int id;
    missingId: {
      id = R.id.calendar_week_day_0;
      TextView calendarWeekDay0 = rootView.findViewById(id);
      // The first null ends the block: with days 0 and 1 present but day 2 absent, the exception
      // names calendar_week_day_2 and days 3 to 6 are never searched.
      if (calendarWeekDay0 == null) {
        break missingId;
      }

      id = R.id.calendar_week_day_1;
      TextView calendarWeekDay1 = rootView.findViewById(id);
      if (calendarWeekDay1 == null) {
        break missingId;
      }

      id = R.id.calendar_week_day_2;
      TextView calendarWeekDay2 = rootView.findViewById(id);
      if (calendarWeekDay2 == null) {
        break missingId;
      }

      id = R.id.calendar_week_day_3;
      TextView calendarWeekDay3 = rootView.findViewById(id);
      if (calendarWeekDay3 == null) {
        break missingId;
      }

      id = R.id.calendar_week_day_4;
      TextView calendarWeekDay4 = rootView.findViewById(id);
      if (calendarWeekDay4 == null) {
        break missingId;
      }

      id = R.id.calendar_week_day_5;
      TextView calendarWeekDay5 = rootView.findViewById(id);
      if (calendarWeekDay5 == null) {
        break missingId;
      }

      id = R.id.calendar_week_day_6;
      TextView calendarWeekDay6 = rootView.findViewById(id);
      if (calendarWeekDay6 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all seven
      // children were found.
      return new CtCalendarWeekBinding((LinearLayout) rootView, calendarWeekDay0, calendarWeekDay1,
          calendarWeekDay2, calendarWeekDay3, calendarWeekDay4, calendarWeekDay5, calendarWeekDay6);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

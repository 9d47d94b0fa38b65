/*
 * Binds the ct_calendar layout: a CoordinatorLayout root with a toolbar, a weekday grid, a day
 * list, pickup and return sections each with a title and a value, and a save button in its own
 * container. inflate creates the tree and passes its root to bind. bind resolves the twelve
 * children by ID in a fixed order and either builds the instance with all of them or throws
 * NullPointerException naming the first missing one. Fields are final and set once in the private
 * constructor.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class CtCalendarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout calendarPickupContainer;

  @NonNull
  public final TextView calendarPickupTitle;

  @NonNull
  public final TextView calendarPickupValue;

  @NonNull
  public final LinearLayout calendarRangeHorizontal;

  @NonNull
  public final RecyclerView calendarRecycler;

  @NonNull
  public final LinearLayout calendarReturnContainer;

  @NonNull
  public final TextView calendarReturnTitle;

  @NonNull
  public final TextView calendarReturnValue;

  @NonNull
  public final MaterialButton calendarSave;

  @NonNull
  public final FrameLayout calendarSaveContainer;

  @NonNull
  public final MaterialToolbar calendarToolbar;

  @NonNull
  public final GridView calendarWeekdays;

  /**
   * bind passes the views positionally, and several parameters share a type, such as four
   * TextViews and three LinearLayouts. Swapping two of the same type would still compile but wire
   * a field to the wrong view.
   */
  private CtCalendarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout calendarPickupContainer, @NonNull TextView calendarPickupTitle,
      @NonNull TextView calendarPickupValue, @NonNull LinearLayout calendarRangeHorizontal,
      @NonNull RecyclerView calendarRecycler, @NonNull LinearLayout calendarReturnContainer,
      @NonNull TextView calendarReturnTitle, @NonNull TextView calendarReturnValue,
      @NonNull MaterialButton calendarSave, @NonNull FrameLayout calendarSaveContainer,
      @NonNull MaterialToolbar calendarToolbar, @NonNull GridView calendarWeekdays) {
    this.rootView = rootView;
    this.calendarPickupContainer = calendarPickupContainer;
    this.calendarPickupTitle = calendarPickupTitle;
    this.calendarPickupValue = calendarPickupValue;
    this.calendarRangeHorizontal = calendarRangeHorizontal;
    this.calendarRecycler = calendarRecycler;
    this.calendarReturnContainer = calendarReturnContainer;
    this.calendarReturnTitle = calendarReturnTitle;
    this.calendarReturnValue = calendarReturnValue;
    this.calendarSave = calendarSave;
    this.calendarSaveContainer = calendarSaveContainer;
    this.calendarToolbar = calendarToolbar;
    this.calendarWeekdays = calendarWeekdays;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached; the optional add follows.
    View root = inflater.inflate(R.layout.ct_calendar, parent, false);
    // A true flag with a null parent fails on addView, since only the parent argument is used.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the twelve steps sets id first, so on a break id holds exactly the ID whose lookup
    // returned null.
    missingId: {
      // The IDs use underscores, such as calendar_pickup_container, while fields use camel case;
      // the failure message shows the underscore form.
      id = R.id.calendar_pickup_container;
      LinearLayout calendarPickupContainer = rootView.findViewById(id);
      if (calendarPickupContainer == null) {
        break missingId;
      }

      id = R.id.calendar_pickup_title;
      TextView calendarPickupTitle = rootView.findViewById(id);
      if (calendarPickupTitle == null) {
        break missingId;
      }

      id = R.id.calendar_pickup_value;
      TextView calendarPickupValue = rootView.findViewById(id);
      if (calendarPickupValue == null) {
        break missingId;
      }

      id = R.id.calendar_range_horizontal;
      LinearLayout calendarRangeHorizontal = rootView.findViewById(id);
      if (calendarRangeHorizontal == null) {
        break missingId;
      }

      id = R.id.calendar_recycler;
      RecyclerView calendarRecycler = rootView.findViewById(id);
      if (calendarRecycler == null) {
        break missingId;
      }

      id = R.id.calendar_return_container;
      LinearLayout calendarReturnContainer = rootView.findViewById(id);
      if (calendarReturnContainer == null) {
        break missingId;
      }

      id = R.id.calendar_return_title;
      TextView calendarReturnTitle = rootView.findViewById(id);
      if (calendarReturnTitle == null) {
        break missingId;
      }

      id = R.id.calendar_return_value;
      TextView calendarReturnValue = rootView.findViewById(id);
      if (calendarReturnValue == null) {
        break missingId;
      }

      id = R.id.calendar_save;
      MaterialButton calendarSave = rootView.findViewById(id);
      if (calendarSave == null) {
        break missingId;
      }

      id = R.id.calendar_save_container;
      FrameLayout calendarSaveContainer = rootView.findViewById(id);
      if (calendarSaveContainer == null) {
        break missingId;
      }

      id = R.id.calendar_toolbar;
      MaterialToolbar calendarToolbar = rootView.findViewById(id);
      if (calendarToolbar == null) {
        break missingId;
      }

      id = R.id.calendar_weekdays;
      // The result is cast to GridView, so a different view class under calendar_weekdays throws
      // ClassCastException rather than the missing-ID error.
      GridView calendarWeekdays = rootView.findViewById(id);
      if (calendarWeekdays == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, even when all
      // twelve lookups succeeded.
      return new CtCalendarBinding((CoordinatorLayout) rootView, calendarPickupContainer,
          calendarPickupTitle, calendarPickupValue, calendarRangeHorizontal, calendarRecycler,
          calendarReturnContainer, calendarReturnTitle, calendarReturnValue, calendarSave,
          calendarSaveContainer, calendarToolbar, calendarWeekdays);
    }
    // Reached only by a break; getResourceName turns the stored numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

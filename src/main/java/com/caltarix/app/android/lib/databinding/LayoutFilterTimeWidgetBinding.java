/*
 * Wraps the inflated filter-time widget: two FilterRangeBarDateWidget ranges, a
 * FilterSeekBarWidget, and a title and subtitle TextView under a LinearLayout root. Both inflate
 * overloads finish in bind. bind resolves the five children by id in order and builds the binding
 * only when every one exists, so fields are never null after construction. Callers work with the
 * date ranges and the hours bar through the public fields.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.FilterRangeBarDateWidget;
import com.caltarix.app.android.lib.ui.widgets.FilterSeekBarWidget;

public final class LayoutFilterTimeWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The arrival and departure ranges are separate views under different ids, looked up arrival
   * first.
   */
  @NonNull
  public final FilterRangeBarDateWidget dateFilterDateArrival;

  @NonNull
  public final FilterRangeBarDateWidget dateFilterDateDepart;

  @NonNull
  public final FilterSeekBarWidget timeFilterDateHours;

  @NonNull
  public final TextView tvFilterTimeSubtitle;

  @NonNull
  public final TextView tvFilterTimeTitle;

  private LayoutFilterTimeWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull FilterRangeBarDateWidget dateFilterDateArrival,
      @NonNull FilterRangeBarDateWidget dateFilterDateDepart,
      @NonNull FilterSeekBarWidget timeFilterDateHours, @NonNull TextView tvFilterTimeSubtitle,
      @NonNull TextView tvFilterTimeTitle) {
    this.rootView = rootView;
    this.dateFilterDateArrival = dateFilterDateArrival;
    this.dateFilterDateDepart = dateFilterDateDepart;
    this.timeFilterDateHours = timeFilterDateHours;
    this.tvFilterTimeSubtitle = tvFilterTimeSubtitle;
    this.tvFilterTimeTitle = tvFilterTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterTimeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterTimeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and addView below does it, so bind always receives this layout's
    // own root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_filter_time_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterTimeWidgetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.date_filter_date_arrival;
      FilterRangeBarDateWidget dateFilterDateArrival = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterDateArrival == null) {
        break missingId;
      }

      id = R.id.date_filter_date_depart;
      FilterRangeBarDateWidget dateFilterDateDepart = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterDateDepart == null) {
        break missingId;
      }

      id = R.id.time_filter_date_hours;
      FilterSeekBarWidget timeFilterDateHours = ViewBindings.findChildViewById(rootView, id);
      if (timeFilterDateHours == null) {
        break missingId;
      }

      // The subtitle and title ids are the same ones the stop widget uses, and the title id is
      // also used by the list widget. Lookups are scoped to this rootView.
      id = R.id.tvFilterTimeSubtitle;
      TextView tvFilterTimeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTimeSubtitle == null) {
        break missingId;
      }

      id = R.id.tvFilterTimeTitle;
      TextView tvFilterTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTimeTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another type throws ClassCastException here after all five
      // lookups passed.
      return new LayoutFilterTimeWidgetBinding((LinearLayout) rootView, dateFilterDateArrival,
          dateFilterDateDepart, timeFilterDateHours, tvFilterTimeSubtitle, tvFilterTimeTitle);
    }
    // For example, if only the hours bar is missing, both date lookups succeed, id is left at
    // R.id.time_filter_date_hours, and that full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

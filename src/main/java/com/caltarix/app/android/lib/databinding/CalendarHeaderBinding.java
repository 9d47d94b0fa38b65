/*
 * Gives typed access to the views of the calendar_header layout, whose root is a LinearLayout: a
 * departure and a return group, each with a label, a selected-date text and a marker row, plus an
 * overlay row. Both inflate overloads build the tree from R.layout.calendar_header and pass it to
 * bind. bind looks up every required child by id before calling the private constructor, so a
 * returned instance has no null field. Callers either inflate a new tree or bind one that already
 * exists, then use the public fields and getRoot.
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

public final class CalendarHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView departureDateSelected;

  @NonNull
  public final TextView departureLabel;

  @NonNull
  public final LinearLayout departureMarker;

  @NonNull
  public final LinearLayout overlay;

  @NonNull
  public final TextView returnDateSelected;

  @NonNull
  public final TextView returnLabel;

  @NonNull
  public final LinearLayout returnMarker;

  private CalendarHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView departureDateSelected, @NonNull TextView departureLabel,
      @NonNull LinearLayout departureMarker, @NonNull LinearLayout overlay,
      @NonNull TextView returnDateSelected, @NonNull TextView returnLabel,
      @NonNull LinearLayout returnMarker) {
    this.rootView = rootView;
    this.departureDateSelected = departureDateSelected;
    this.departureLabel = departureLabel;
    this.departureMarker = departureMarker;
    this.overlay = overlay;
    this.returnDateSelected = returnDateSelected;
    this.returnLabel = returnLabel;
    this.returnMarker = returnMarker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, so the caller has
    // to add it to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attaching is left to addView
    // below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.calendar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The lookups run in a fixed order, so when several views are absent, the first in that order
    // is the one reported.
    missingId: {
      id = R.id.departure_date_selected;
      TextView departureDateSelected = ViewBindings.findChildViewById(rootView, id);
      if (departureDateSelected == null) {
        break missingId;
      }

      id = R.id.departureLabel;
      TextView departureLabel = ViewBindings.findChildViewById(rootView, id);
      if (departureLabel == null) {
        break missingId;
      }

      id = R.id.departure_marker;
      LinearLayout departureMarker = ViewBindings.findChildViewById(rootView, id);
      if (departureMarker == null) {
        break missingId;
      }

      id = R.id.overlay;
      LinearLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.return_date_selected;
      TextView returnDateSelected = ViewBindings.findChildViewById(rootView, id);
      if (returnDateSelected == null) {
        break missingId;
      }

      id = R.id.returnLabel;
      TextView returnLabel = ViewBindings.findChildViewById(rootView, id);
      if (returnLabel == null) {
        break missingId;
      }

      id = R.id.return_marker;
      LinearLayout returnMarker = ViewBindings.findChildViewById(rootView, id);
      if (returnMarker == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here instead of
      // the missing-view error.
      return new CalendarHeaderBinding((LinearLayout) rootView, departureDateSelected,
          departureLabel, departureMarker, overlay, returnDateSelected, returnLabel, returnMarker);
    }
    // getResourceName gives the full package:type/entry name for the id, so the message names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

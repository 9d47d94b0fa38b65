/*
 * Wraps the saved_passengers_widget layout, whose root is a LinearLayout, and exposes its ListView
 * and CustomTextView as final fields. inflate creates the layout detached from the parent,
 * optionally adds it, then delegates to bind. bind resolves the two children by id in order and
 * fails with a NullPointerException naming the first one that is absent.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class SavedPassengersWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvPassengers;

  @NonNull
  public final CustomTextView viewsavedpassengers;

  private SavedPassengersWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvPassengers, @NonNull CustomTextView viewsavedpassengers) {
    this.rootView = rootView;
    this.lvPassengers = lvPassengers;
    this.viewsavedpassengers = viewsavedpassengers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedPassengersWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedPassengersWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params from it; attachment is done
    // separately below, so both cases run through the same bind call.
    View root = inflater.inflate(R.layout.saved_passengers_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedPassengersWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lv_passengers;
      // The list is checked first, so if both children are missing the message names
      // lv_passengers.
      ListView lvPassengers = ViewBindings.findChildViewById(rootView, id);
      if (lvPassengers == null) {
        break missingId;
      }

      id = R.id.viewsavedpassengers;
      CustomTextView viewsavedpassengers = ViewBindings.findChildViewById(rootView, id);
      if (viewsavedpassengers == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type throws
      // ClassCastException even when both children were found.
      return new SavedPassengersWidgetBinding((LinearLayout) rootView, lvPassengers,
          viewsavedpassengers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

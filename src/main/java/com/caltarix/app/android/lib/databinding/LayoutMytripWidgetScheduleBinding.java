/*
 * Binds a schedule layout with three `CustomTextView`s, for date, hour and schedule type, under a
 * `LinearLayout` root. `inflate` builds the tree, can attach it to a parent, and hands the root to
 * `bind`. `bind` resolves the three texts by id and returns them with the root; the first id not
 * found ends binding with an exception that names it. The compact schedule binding reads the same
 * `txtDate` and `txtScheduleType` ids but has no `txtHour`.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class LayoutMytripWidgetScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView txtDate;

  @NonNull
  public final CustomTextView txtHour;

  @NonNull
  public final CustomTextView txtScheduleType;

  private LayoutMytripWidgetScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView txtDate, @NonNull CustomTextView txtHour,
      @NonNull CustomTextView txtScheduleType) {
    this.rootView = rootView;
    this.txtDate = txtDate;
    this.txtHour = txtHour;
    this.txtScheduleType = txtScheduleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMytripWidgetScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the result is detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMytripWidgetScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters. The optional `addView` below keeps the layout's
    // root as the view given to `bind`. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_mytrip_widget_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMytripWidgetScheduleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run date, hour, then type. For example, a missing `txtHour` leaves `id` at
    // `R.id.txtHour` and skips the type lookup.
    missingId: {
      id = R.id.txtDate;
      CustomTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtHour;
      CustomTextView txtHour = ViewBindings.findChildViewById(rootView, id);
      if (txtHour == null) {
        break missingId;
      }

      id = R.id.txtScheduleType;
      CustomTextView txtScheduleType = ViewBindings.findChildViewById(rootView, id);
      if (txtScheduleType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a `LinearLayout`; any other root throws
      // `ClassCastException` here.
      return new LayoutMytripWidgetScheduleBinding((LinearLayout) rootView, txtDate, txtHour,
          txtScheduleType);
    }
    // The failed id, still held in `id`, is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

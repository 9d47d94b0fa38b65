/*
 * Binds a shorter schedule layout with a date text and a schedule-type text under a `LinearLayout`
 * root. `inflate` creates the tree from its own layout resource, can attach it to a parent, and
 * passes the root to `bind`. `bind` finds both texts by id, reusing the `txtDate` and
 * `txtScheduleType` ids of the full schedule layout. It throws an exception naming the first id
 * that is absent.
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

public final class LayoutMytripWidgetScheduleCompactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView txtDate;

  @NonNull
  public final CustomTextView txtScheduleType;

  private LayoutMytripWidgetScheduleCompactBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView txtDate, @NonNull CustomTextView txtScheduleType) {
    this.rootView = rootView;
    this.txtDate = txtDate;
    this.txtScheduleType = txtScheduleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMytripWidgetScheduleCompactBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent yields a detached root without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMytripWidgetScheduleCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so parent only shapes layout parameters. The separate
    // `addView` keeps `bind` working on the layout's root and needs parent to be non-null when
    // requested.
    View root = inflater.inflate(R.layout.layout_mytrip_widget_schedule_compact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMytripWidgetScheduleCompactBinding bind(@NonNull View rootView) {
    int id;
    // Date is checked before type. If only `txtScheduleType` is missing, `txtDate` is found, `id`
    // ends at `R.id.txtScheduleType`, and that name appears in the message.
    missingId: {
      id = R.id.txtDate;
      CustomTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtScheduleType;
      CustomTextView txtScheduleType = ViewBindings.findChildViewById(rootView, id);
      if (txtScheduleType == null) {
        break missingId;
      }

      // This cast assumes a `LinearLayout` root and throws `ClassCastException` for any other root
      // type.
      return new LayoutMytripWidgetScheduleCompactBinding((LinearLayout) rootView, txtDate,
          txtScheduleType);
    }
    // `id` holds whichever lookup returned null, and `getResourceName` gives its readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

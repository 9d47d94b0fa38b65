/*
 * Binds the legend options layout, a LinearLayout root holding one SwitchCompat, to typed fields.
 * inflate builds the tree from the layout resource and passes its root to bind. bind finds the
 * switch by id and throws NullPointerException naming that id if it is absent. The root must be a
 * LinearLayout, or the cast in bind fails.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class ActivityLegendOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat enableLegend;

  private ActivityLegendOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat enableLegend) {
    this.rootView = rootView;
    this.enableLegend = enableLegend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLegendOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLegendOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true is honoured by addView, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_legend_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLegendOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.enableLegend;
      SwitchCompat enableLegend = ViewBindings.findChildViewById(rootView, id);
      if (enableLegend == null) {
        break missingId;
      }

      // Reached only when the switch was found, so enableLegend is never null.
      return new ActivityLegendOptionsBinding((LinearLayout) rootView, enableLegend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

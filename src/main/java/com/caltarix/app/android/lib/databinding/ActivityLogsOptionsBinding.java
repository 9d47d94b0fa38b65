/*
 * Binds the logs options layout to its two widgets, an EditTextForm and a SwitchWidget, under a
 * LinearLayout root. The inflate overloads create the view tree and delegate to bind. bind looks
 * up both widgets in order and builds the binding only when both exist; otherwise it throws with
 * the name of the first id not found.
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
import com.caltarix.app.android.lib.ui.widgets.EditTextForm;
import com.caltarix.app.android.lib.ui.widgets.SwitchWidget;

public final class ActivityLogsOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextForm filterEditLabel;

  @NonNull
  public final SwitchWidget switchEnableTrackingLogs;

  private ActivityLogsOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextForm filterEditLabel, @NonNull SwitchWidget switchEnableTrackingLogs) {
    this.rootView = rootView;
    this.filterEditLabel = filterEditLabel;
    this.switchEnableTrackingLogs = switchEnableTrackingLogs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogsOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only informs the root's layout params here. addView attaches the root
    // afterwards if asked, so passing true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_logs_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogsOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.filterEditLabel;
      EditTextForm filterEditLabel = ViewBindings.findChildViewById(rootView, id);
      if (filterEditLabel == null) {
        break missingId;
      }

      // Checked only after filterEditLabel was found; if both widgets are missing, the error names
      // filterEditLabel.
      id = R.id.switchEnableTrackingLogs;
      SwitchWidget switchEnableTrackingLogs = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableTrackingLogs == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound tree's root is not a LinearLayout.
      return new ActivityLogsOptionsBinding((LinearLayout) rootView, filterEditLabel,
          switchEnableTrackingLogs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

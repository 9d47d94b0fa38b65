/*
 * Binds the row_endpoint layout, a LinearLayout root holding a SwitchCompat and a description
 * TextView, to typed fields. Inflating goes through bind, which looks up the switch and then the
 * text view, and fails with a NullPointerException that names the first absent id.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class RowEndpointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat endpointSwitch;

  @NonNull
  public final TextView tvDescription;

  private RowEndpointBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat endpointSwitch,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.endpointSwitch = endpointSwitch;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEndpointBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without a container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEndpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards keeps the parent's layout
    // parameters on the root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.row_endpoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEndpointBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The switch is checked first, so when both views are absent the error names
      // endpoint_switch.
      id = R.id.endpoint_switch;
      SwitchCompat endpointSwitch = ViewBindings.findChildViewById(rootView, id);
      if (endpointSwitch == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException instead of the
      // missing-view error.
      return new RowEndpointBinding((LinearLayout) rootView, endpointSwitch, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
